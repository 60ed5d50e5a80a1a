/*
 * Same ordering as PhotoDateComparator: MediaFileInfo duration, second before first, reversing
 * compareNullable's order.
 */
package unnamed;

import java.util.Comparator;

public final class PhotoDateComparatorAlt<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return CrashlyticsUtils.compareNullable(((MediaFileInfo) second).duration, ((MediaFileInfo) first).duration);
   }
}
