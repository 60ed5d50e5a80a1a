package unnamed;

import java.util.Iterator;

/** A lazily iterated sequence of values. */
public interface ObjectIterable<T> {

    Iterator<T> iterator();
}
