package unnamed;

import java.util.Comparator;

/** A comparator handed to the list sorter as is (wrapped so the sorter takes any comparator). */
public final class ComparatorAdapter5 implements Comparator<Object> {
    public final Comparator comparator;

    public ComparatorAdapter5(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
