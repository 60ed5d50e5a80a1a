package unnamed;

public final class SortByTimeComparator implements LP {
    @Override
    public final Object o(Object obj, Object obj2) {
        SortableConfig first = (TemplateConfig) obj;
        SortableConfig second = (TemplateConfig) obj2;
        return G20.g(first.sortTime, second.sortTime);
    }
}
