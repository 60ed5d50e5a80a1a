package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/**
 * A style tapped in the home screen's AI portrait row: the portrait page opens on that style (as
 * the main screen opens a portrait style it is asked for); the row's placeholders do nothing.
 */
public final class AiPortraitItemClickHandler implements DatabaseFunction {
    public final AiPortraitView view;
    public final int kind;

    public AiPortraitItemClickHandler(AiPortraitView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseItemAdapter<?, ?> adapter, View clicked, int position) {
        if (position < 0 || position >= view.items.size()) {
            return;
        }
        FilterLayerItem item = (FilterLayerItem) view.items.get(position);
        if (item == null || TextUtils.isEmpty(item.name)) {
            return;
        }
        Context context = view.getMContext();
        if (context instanceof MainActivity) {
            FirebaseEventLogger.logActionWithLabel(context, AnalyticsEvent.CLICK, item.name);
            MainActivity.launchWithDefaults((MainActivity) context, true, 5, item.name, 0, null, 24);
        }
    }
}
