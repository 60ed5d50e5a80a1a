/*
 * Handles a tap on a template item by looking up the tapped template in the header view's adapter.
 * When the context is a MainActivity, it runs a flow step, records the template as the current app
 * state, opens the editor for it and logs analytics events. Nothing happens when the context is of
 * any other type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class MainItemClickListener implements DatabaseFunction {
    public final Object layoutSpec;
    public final Object sizes;

    public MainItemClickListener(Object layoutSpec, Object sizes) {
        this.layoutSpec = layoutSpec;
        this.sizes = sizes;
    }

    @Override
    public void onItemClick(BaseItemAdapter baseItemAdapter, View view, int i) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        BaseConfig item;
        // Position i indexes the adapter's item list directly, and the item must be a
        // TemplateConfig or the cast fails.
        item = (TemplateConfig) ((TemplateHeaderView) this.layoutSpec).adapter.items.get(i);
        Context context = (Context) this.sizes;
        MainActivity mainActivity;
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            int settingIntOrMinusOne = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
            EditorMode target = EditorMode.MAIN_ITEM;
            // Ordinals start at 0, so a stored -1 never exceeds one and always sends the flow
            // event instead of launching the coroutine.
            if (settingIntOrMinusOne > target.ordinal()) {
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(mainActivity), ViewFinder.dispatcher(), new FlowDelayCoroutine(2, null), 2);
            } else {
                FirebaseEventLogger.sendFlowNewEvent(context, target);
            }
            String key = item.key;
            // Concatenation turns a null key into the text null, so checkParameter always receives
            // a non-null string.
            String currentKey = "" + key;
            AppState.INSTANCE.getClass();
            NullChecks.checkParameter(currentKey, "<set-?>");
            AppState.currentKey = currentKey;
            AppState.currentSource = 16;
            MainActivity.startEdit(mainActivity, key, 4, item.id, 0, null, null, 0, StringDecoder.decode("", ""), null, 760);
            // The label is the key plus _Click, so key abc logs abc_Click.
            FirebaseEventLogger.logActionWithLabel(mainActivity, AnalyticsEvent.ITEM_CLICK, item.key + "_Click");
            FirebaseEventLogger.logActionWithLabel(context, AnalyticsEvent.FEATURE_CLICK, StringDecoder.decode("", ""));
        }
    }
}
