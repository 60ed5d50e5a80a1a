/*
 * Iterator state over a BaseCollection, bounded by the size read once at construction.
 */
package unnamed;

public final class CollectionIterator extends BaseCollection.BaseIterator {

    public final BaseCollection collection;

    public int position;
    public final int limit;

    public CollectionIterator(BaseCollection baseCollection) {
        collection = baseCollection;
        position = 0;
        limit = baseCollection.size();
    }

    @Override
    public final boolean hasNext() {
        // Elements added after construction are not reached, and an empty collection ends at once.
        return position < limit;
    }
}
