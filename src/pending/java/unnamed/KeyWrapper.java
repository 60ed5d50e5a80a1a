/*
 * Wraps an optional string key as a value object. Two wrappers are equal when their keys are
 * equal, with null allowed, and hashCode agrees with that. NULL_KEY is a shared instance with no
 * key.
 */
package unnamed;

import java.util.Arrays;

public final class KeyWrapper implements Keyed.ApiOptions {
    public static final KeyWrapper NULL_KEY = new KeyWrapper(null);

    public final String key;

    public KeyWrapper(String str) {
        this.key = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        return ObjectUtils.equal(this.key, ((KeyWrapper) obj).key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A one-element array hashes to 31 + key.hashCode(), or 31 for a null key.
        return Arrays.hashCode(new Object[]{this.key});
    }
}
