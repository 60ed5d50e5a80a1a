package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class MainItemClickListener implements Progression.Entry.SliceListener, DatabaseFunction {
    public final Object layoutSpec;
    public final Object sizes;

    public MainItemClickListener(Object layoutSpec, Object sizes) {
        this.layoutSpec = layoutSpec;
        this.sizes = sizes;
    }

    @Override
    public MediaItemHolder createSelection(int groupIndex, PlayerAction playerAction, int[] formatSupport) {
        int size = ((int[]) this.sizes)[groupIndex];
        Progression.Range range = (Progression.Range) this.layoutSpec;

        int viewportWidth = range.viewportWidth;
        int viewportHeight;
        int minPixels;
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = range.viewportHeight) != Integer.MAX_VALUE) {
            minPixels = Integer.MAX_VALUE;
            for (int index = 0; index < playerAction.length; index++) {
                TrackFormat format = playerAction.formats[index];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int targetWidth;
                        int targetHeight;
                        // Swap the viewport sides when its orientation differs from the format's
                        if (range.orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            targetWidth = viewportHeight;
                            targetHeight = viewportWidth;
                        } else {
                            targetWidth = viewportWidth;
                            targetHeight = viewportHeight;
                        }
                        int scaledWidth = width * targetHeight;
                        int scaledHeight = height * targetWidth;
                        Point point = scaledWidth >= scaledHeight
                                ? new Point(targetWidth, ObjectUtils2.ceilDivide(scaledHeight, width))
                                : new Point(ObjectUtils2.ceilDivide(scaledWidth, height), targetHeight);

                        int pixels = format.width * format.height;
                        if (format.width >= ((int) (point.x * 0.98f)) && format.height >= ((int) (point.y * 0.98f)) && pixels < minPixels) {
                            minPixels = pixels;
                        }
                    }
                }
            }
        } else {
            minPixels = Integer.MAX_VALUE;
        }

        Builders.ImmutableListBuilder builder = new Builders.ImmutableListBuilder();
        for (int index = 0; index < playerAction.length; index++) {
            int pixelCount = playerAction.formats[index].pixelCount();
            builder.add(new Progression.VideoEntry(groupIndex, playerAction, index, range, formatSupport[index], size, minPixels == Integer.MAX_VALUE ? true : pixelCount != -1 && pixelCount <= minPixels));
        }
        return builder.build();
    }

    @Override
    public void onItemClick(BaseItemAdapter baseItemAdapter, View view, int i) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        BaseConfig item;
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
            if (settingIntOrMinusOne > target.ordinal()) {
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(mainActivity), ViewFinder.dispatcher(), new FlowDelayCoroutine(2, null), 2);
            } else {
                FirebaseEventLogger.sendFlowNewEvent(context, target);
            }
            String key = item.key;
            String currentKey = "" + key;
            AppState.INSTANCE.getClass();
            NullChecks.checkParameter(currentKey, "<set-?>");
            AppState.currentKey = currentKey;
            AppState.currentSource = 16;
            MainActivity.startEdit(mainActivity, key, 4, item.category, 0, null, null, 0, StringDecoder.decode("", ""), null, 760);
            FirebaseEventLogger.logActionWithLabel(mainActivity, AnalyticsEvent.ITEM_CLICK, item.key + "_Click");
            FirebaseEventLogger.logActionWithLabel(context, AnalyticsEvent.FEATURE_CLICK, StringDecoder.decode("", ""));
        }
    }
}
