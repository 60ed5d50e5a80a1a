/*
 * Handles the result of a full-screen ad show request for the AdType held in target. On failure it
 * logs an event and tells FullAdManager.listener, if one is set; on success it records the show
 * time, logs the success and passes the loaded ad for that type to FullAdManager.onAdShown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class CallbackHandler implements AdLoadingHelper.LoadCallback {
   public final int kind;
   public final Object target;

   public CallbackHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onResult(boolean shown) {
      AdType type = (AdType)this.target;
      if (!shown) {
         AdAnalyticsUtils.logAdEvent("" + type + ": \u5185\u90e8\u9519\u8bef");
         FullAdManager.AdEventListener listener = FullAdManager.listener;
         if (listener != null) {
            listener.onShowFailed(type);
         }
      } else {
         Context context = AdManager2.context;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }

         long now = System.currentTimeMillis();
         Intrinsics.checkNotNullParameter(type, "type");
         // The time is kept per type in the "collage_ad" preferences under FullLastShowTime_ plus
         // the enum name, in milliseconds since the epoch; apply() writes it asynchronously.
         SharedPreferences preferences = context.getSharedPreferences("collage_ad", 0);
         Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
         preferences.edit().putLong("FullLastShowTime_" + type.name(), now).apply();
         AdAnalyticsUtils.logAdEvent("\u5168\u5c4f\u5e7f\u544a\u5c55\u793a\u6210\u529f-" + type);
         FullAdManager.onAdShown(FullAdManager.loadedAds.get(type));
      }
   }

   /** The ad's show request answered: shown or not. */
   public final void invoke(boolean shown) {
      onResult(shown);
   }
}
