package unnamed;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ItemSelector.Item first = (ItemSelector.Item) obj;
        ItemSelector.Item second = (ItemSelector.Item) obj2;
        ComparatorWrapper comparatorWrapperCastTo = (first.withinLimits && first.supported) ? ItemSelector.VALUE_ORDERING : ItemSelector.VALUE_ORDERING.castTo();
        ComparisonChain chain = ComparisonChain.START;
        first.settings.getClass();
        return chain.compare(first.primaryScore, second.primaryScore, comparatorWrapperCastTo).compare(first.secondaryScore, second.secondaryScore, comparatorWrapperCastTo).result();
    }
}
