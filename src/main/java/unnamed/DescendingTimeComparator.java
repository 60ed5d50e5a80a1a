package unnamed;

import java.util.Comparator;

/**
 * Sorts MediaFileInfo items by duration, longest first, by swapping the arguments to a null-aware
 * compare.
 */
public final class DescendingTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        return CrashlyticsUtils.compareNullable(((MediaFileInfo) o2).duration,
                ((MediaFileInfo) o1).duration);
    }
}
