/*
 * Pairs an ad unit id with its order tag and request settings; the constructor throws
 * IllegalArgumentException on a null or empty order and stores the other two as given.
 */
package unnamed;

import android.text.TextUtils;

public final class AdRequestEntry {
   public final String adUnitId;
   public final AdRequestParams listener;
   public final String order;

   public AdRequestEntry(String adUnitId, String order, AdRequestParams listener) {
      if (TextUtils.isEmpty(order)) {
         throw new IllegalArgumentException("Please set ADRequestList.ORDER_NULL as param.");
      } else {
         this.adUnitId = adUnitId;
         this.listener = listener;
         this.order = order;
      }
   }
}
