/*
 * Wraps a removed AbstractTask; toString renders it as "Removed[" + item + "]", e.g. Removed[null]
 * when item is null.
 */
package unnamed;

public final class RemovedState {
    public final AbstractTask item;

    public RemovedState(AbstractTask abstractTask) {
        this.item = abstractTask;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + ']';
    }
}
