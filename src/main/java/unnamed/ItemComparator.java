package unnamed;

import java.util.Comparator;

/** Orders the items of a list: photo filter items by their sort key. */
public final class ItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj, T obj2) {
        return CrashlyticsUtils.compareNullable(((PhotoFilterItem) obj).sortKey, ((PhotoFilterItem) obj2).sortKey);
    }
}
