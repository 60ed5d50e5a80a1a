/*
 * On click, opens a promo item's store link and then records the click. It first tries the store
 * app package and falls back to any app that can view the URL. It then logs a tracking event and
 * writes 1 under the item's id in preferences. Nothing at all happens unless the config has a
 * tracker.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;

public final class StoreLinkClickListener implements View.OnClickListener {
    public final PromoConfig config;
    public final PromoItem item;
    public final DummyActivity hostActivity;

    public StoreLinkClickListener(PromoConfig config, PromoItem item, DummyActivity hostActivity) {
        this.config = config;
        this.item = item;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        PromoItem storeItem = item;
        Activity activity = hostActivity;
        PromoConfig config = this.config;
        // With no tracker, the click neither opens the link nor records anything.
        if (config.tracker != null) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storeItem.storeUrl));
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(268435456);
                intent.setPackage("com.android.vending");
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // The retry drops the package, so any handler for the URL may open it; a
                    // second failure is only printed.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storeItem.storeUrl));
                    intent.setFlags(268435456);
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // The event and the preference write run whether or not either launch succeeded.
            config.tracker.logEvent(activity, new TrackingEvent("Z", "NB", this.config.source));
            PreferenceReader.putValue(activity, storeItem.itemId, 1);
        }
    }
}
