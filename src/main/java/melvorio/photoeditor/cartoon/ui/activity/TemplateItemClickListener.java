package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import unnamed.BaseItemAdapter;
import unnamed.DatabaseFunction;
import unnamed.PhotoFilterItem;
import unnamed.StringDecoder;

/**
 * A template tapped in the older result page's template grid: back to the main screen, routed to the
 * template editor (page type 4) with that template, as the newer result page routes its recommendation.
 */
public final class TemplateItemClickListener implements DatabaseFunction {
    public final ImageResultActivity activity;

    public TemplateItemClickListener(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        ArrayList<PhotoFilterItem> items = activity.thumbnailItems;
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        PhotoFilterItem item = items.get(position);
        if (TextUtils.isEmpty(item.name)) {
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity, MainActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), item.name);
        intent.putExtra(StringDecoder.decode("", ""), 4);
        activity.startActivity(intent);
        activity.finish();
    }
}
