package unnamed;

import java.util.Comparator;

public final class ItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return CrashlyticsUtils.compareNullable(((PhotoFilterItem) first).sortKey, ((PhotoFilterItem) second).sortKey);
    }
}
