/*
 * Finds the value whose key range contains a number, treating each key as the start of a range
 * that runs up to the next key. It remembers the last index so that nearby lookups walk only a few
 * steps.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseRangeLookup<V> {
    public int index;
    public final ContextEventHelper owner;
    public final SparseArray<V> values = new SparseArray<>();

    public SparseRangeLookup(ContextEventHelper owner) {
        this.owner = owner;
        this.index = -1;
    }

    public final V findRangeValue(int number) {
        // -1 means no lookup has run yet, so the search starts at the first entry.
        if (this.index == -1) {
            this.index = 0;
        }
        SparseArray<V> sparseArray;
        while (true) {
            int i = this.index;
            sparseArray = this.values;
            // Walks back while the number is below the current key. Index 0 is the floor, so
            // numbers below every key get the first value.
            if (i <= 0 || number >= sparseArray.keyAt(i)) {
                break;
            }
            this.index--;
        }
        // Then walks forward while the next key is at or below the number. For example, keys 0, 10
        // and 20 with number 15 settle on index 1.
        while (this.index < sparseArray.size() - 1) {
            int i2 = this.index;
            if (number < sparseArray.keyAt(i2 + 1)) {
                break;
            }
            this.index++;
        }
        return sparseArray.valueAt(this.index);
    }
}
