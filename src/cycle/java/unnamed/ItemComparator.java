package unnamed;

import java.util.Comparator;

/**
 * Orders the items of a list: photo filter items by their sort key, track-selection items by
 * their scores (supported ones within limits by the natural value order, others by its reverse).
 */
public final class ItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj, T obj2) {
        if (obj instanceof PhotoFilterItem) {
            return CrashlyticsUtils.compareNullable(((PhotoFilterItem) obj).sortKey, ((PhotoFilterItem) obj2).sortKey);
        }
        ItemSelector.Item first = (ItemSelector.Item) obj;
        ItemSelector.Item second = (ItemSelector.Item) obj2;
        ComparatorWrapper comparatorWrapperCastTo = (first.withinLimits && first.supported) ? ItemSelector.VALUE_ORDERING : ItemSelector.VALUE_ORDERING.castTo();
        ComparisonChain chain = ComparisonChain.START;
        first.settings.getClass();
        return chain.compare(first.primaryScore, second.primaryScore, comparatorWrapperCastTo).compare(first.secondaryScore, second.secondaryScore, comparatorWrapperCastTo).result();
    }
}
