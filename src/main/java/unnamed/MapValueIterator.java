/*
 * Yields the value of each map entry; every element must be a Map.Entry or the cast throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformIterator {
    public MapValueIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object o) {
        return ((Map.Entry) o).getValue();
    }
}
