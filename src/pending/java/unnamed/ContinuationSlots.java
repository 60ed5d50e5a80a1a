/*
 * Holds a context and two arrays of equal length i, values and elements, plus an index field that
 * starts at 0.
 */
package unnamed;

public final class ContinuationSlots {

    public final cw context;
    public final Object[] values;
    public final GH0<Object>[] elements;
    public int index;

    public ContinuationSlots(int i, cw context) {
        this.context = context;
        this.values = new Object[i];
        this.elements = new GH0[i];
    }
}
