package unnamed;

/** The order of the store's listed items: by each item's sort order (see {@link FunctionComparator}). */
public final class SortState implements BinaryFunction {

    @Override
    public final Object apply(Object first, Object second) {
        return Integer.compare(((BaseConfig) first).sortOrder, ((BaseConfig) second).sortOrder);
    }
}
