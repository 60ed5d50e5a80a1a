/*
 * Lets one iterator stand in as an iterable: every iterator() call returns that same, possibly
 * already advanced iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorIterable implements ObjectIterable<Object> {

    public final Iterator source;

    public IteratorIterable(Iterator it) {
        this.source = it;
    }

    @Override
    public final Iterator<Object> iterator() {
        return source;
    }
}
