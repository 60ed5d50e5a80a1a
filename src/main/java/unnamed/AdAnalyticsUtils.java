/*
 * Checks free external storage before ad work and sends ad analytics events. Both public entry
 * points read the application context from AdManager2.context, and an unset context ends in an
 * exception. logEvent does the work: it checks the AD_enableSendEvent preference, writes a log
 * line, optionally sends a select_content bundle, then sends a bundle named after the tag.
 * logAdEvent and logAdEvent2 only fix the tag to "AD".
 */
package unnamed;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.google.firebase.analytics.FirebaseAnalytics;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class AdAnalyticsUtils {
   /**
    * Returns true unless the measured free space is below the configured minimum; any Exception
    * along the way, such as StatFs failing on the storage path, leaves the result true.
    */
   public static final boolean hasAvailableSpace() {
      boolean hasSpace = true;
      try {
         MelvoRioApplication context = AdManager2.context;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }

         // Minimum free space is configured in megabytes
         int minSpace = PreferenceReader.getInt(context, (String)null, "AD_AvailableSpace", 50);
         StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
         // Free bytes are block size times available blocks; with the default 50 the limit is 50 ×
         // 1024 × 1024 = 52,428,800 bytes, so 10,000 free blocks of 4096 bytes (40,960,000) report
         // too little space.
         if (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong() < minSpace * 1024 * 1024) {
            hasSpace = false;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return hasSpace;
   }

   public static final void logAdEvent(String event) {
      MelvoRioApplication context = AdManager2.context;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("context");
         throw null;
      }
      logEvent(context, "AD", event);
   }

   public static final void logEvent(MelvoRioApplication context, String tag, Object content) {
      // Any null argument makes the call a silent no-op, and sending stays on unless the ad_config
      // preference turns it off.
      if (context != null && tag != null && content != null) {
         boolean enableAdEvent = PreferenceReader.getBoolean(context, "ad_config", "AD_enableSendEvent", true);
         if (enableAdEvent) {
            Logger5.log("FbAnalyticsUtils", tag + "/" + content);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");

            // Exceptions from the preference read or from either send are printed and swallowed,
            // so a failed event never reaches the caller.
            try {
               boolean enableSelectEvent = PreferenceReader.getBoolean(
                       context,
                       "ad_config",
                       "AD_enableSendSelectEvent",
                       false
               );

               // Off by default; when on, the tag becomes content_type and the content becomes
               // item_id.
               if(enableSelectEvent) {
                  Bundle selectBundle = new Bundle();
                  selectBundle.putString("content_type", tag);

                  // Only String, Long and Integer content is copied into the bundles; other types
                  // still send both events, just without item_id or Content.
                  if (content instanceof String) {
                     selectBundle.putString("item_id", (String)content);
                  } else if (content instanceof Long) {
                     selectBundle.putLong("item_id", ((Long)content).longValue());
                  } else if (content instanceof Integer) {
                     selectBundle.putInt("item_id", ((Number)content).intValue());
                  }

                  firebaseAnalytics.a(selectBundle, "select_content");
               }

               Bundle eventBundle = new Bundle();
               String contentKey = "Content";

               if (content instanceof String) {
                  eventBundle.putString(contentKey, (String)content);
               } else if (content instanceof Long) {
                  eventBundle.putLong(contentKey, ((Long)content).longValue());
               } else if (content instanceof Integer) {
                  eventBundle.putInt(contentKey, (Integer) content);
               }

               // E.g. logEvent(ctx, "AD", "click") logs "AD/click" and sends a bundle with Content
               // = "click" under the name "AD".
               firebaseAnalytics.a(eventBundle, tag);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }

   public static final void logAdEvent2(String event) {
      logAdEvent(event);
   }
}
