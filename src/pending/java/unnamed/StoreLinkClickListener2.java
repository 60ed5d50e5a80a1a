/*
 * Click handler that opens the item's url, then reports a click event to the item's tracker and
 * records the item id. It does nothing when the item has no tracker.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class StoreLinkClickListener2 implements View.OnClickListener {
    public final StoreLinkItem item;
    public final Context context;

    public StoreLinkClickListener2(StoreLinkItem storeLinkItem, Context context) {
        this.item = storeLinkItem;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        StoreLinkItem storeLinkItem = this.item;
        if (storeLinkItem.tracker != null) {
            try {
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the launch work from a
                // non-activity context. This first attempt is pinned to the com.android.vending
                // package; if it throws, the same intent is retried without a package so that any
                // handler can open it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storeLinkItem.info.url));
                intent.setFlags(268435456);
                intent.setPackage("com.android.vending");
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(storeLinkItem.info.url));
                    intent2.setFlags(268435456);
                    context.startActivity(intent2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Reporting and recording run whether or not either launch succeeded.
            storeLinkItem.tracker.report(context, new TrackEvent("Z", "NC", storeLinkItem.eventValue));
            PreferenceReader.record(context, storeLinkItem.info.id, 3);
        }
    }
}
