/*
 * Wraps the HashMap given at construction in a final field and keeps that reference unchanged.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapHolder {
    public final HashMap map;

    public HashMapHolder(HashMap hashMap) {
        this.map = hashMap;
    }
}
