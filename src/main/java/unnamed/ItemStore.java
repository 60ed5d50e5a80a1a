/*
 * An ArrayList under another name; the capacity constructor presizes its backing array.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemStore<T> extends ArrayList<T> {
    public ItemStore() {
    }

    public ItemStore(int initialCapacity) {
        super(initialCapacity);
    }
}
