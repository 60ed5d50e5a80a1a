package unnamed;

import android.text.TextUtils;

public final class AdRequestParams2 {
   public final String adUnitId;
   public final AdRequestParams listener;
   public final String order;

   public AdRequestParams2(String adUnitId, String order, AdRequestParams listener) {
      if (TextUtils.isEmpty(order)) {
         throw new IllegalArgumentException("Please set ADRequestList.ORDER_NULL as param.");
      } else {
         this.adUnitId = adUnitId;
         this.listener = listener;
         this.order = order;
      }
   }
}
