package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Makes the lists that loaders fill: a new list holding the items of a finished step's result when it
 * is a collection, else an empty one.
 */
public final class ArrayListFactory {
    public final int initialCapacity;

    public ArrayListFactory(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }

    public <T> ArrayList<T> newInstance() {
        return new ArrayList<>(Math.max(0, initialCapacity));
    }

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> create(Object result) {
        if (result instanceof Collection) {
            return new ArrayList<>((Collection<T>) result);
        }
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> newList(Object result) {
        return create(result);
    }

    public static <T> ArrayList<T> createList(Object result) {
        return create(result);
    }

    public static <T> ArrayList<T> fromResult(Object result) {
        return create(result);
    }
}
