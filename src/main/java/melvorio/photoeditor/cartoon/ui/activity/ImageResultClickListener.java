/*
 * Handles a tap on a thumbnail in the image result screen. It reads the tapped PhotoFilterItem
 * from the activity's thumbnail adapter. When the item has a non-empty name, it starts
 * MainActivity with that name and the item's index as extras and then finishes the result
 * activity. The listener keeps only the activity reference and reads its thumbnailItems list and
 * thumbnailAdapter, so both must be set up before a click arrives. A null or empty list, a null
 * adapter or a nameless item only produces a log line.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

import unnamed.BaseItemAdapter;
import unnamed.DatabaseFunction;
import unnamed.LogUtils;
import unnamed.PhotoFilterItem;
import unnamed.AppState;
import unnamed.StringDecoder;

public final class ImageResultClickListener implements DatabaseFunction {
    public final ImageResultActivity activity;

    public ImageResultClickListener(ImageResultActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // A position of -1 is ignored, so no lookup is attempted for it.
        if (position != -1) {
            ImageResultActivity imageResultActivity = this.activity;
            ArrayList<PhotoFilterItem> it = imageResultActivity.thumbnailItems;
            PhotoFilterItem selectedItem = null;
            // Only this list's emptiness is checked; the lookup below indexes the adapter's own
            // items at the clicked position, not this list.
            if (!(it == null || it.isEmpty())) {
                BaseItemAdapter itemAdapter = imageResultActivity.thumbnailAdapter;
                if (itemAdapter != null) {
                    selectedItem = (PhotoFilterItem) itemAdapter.items.get(position);
                }
                PhotoFilterItem item = selectedItem;
                // A null item and a null name both become an empty string, which takes the logging
                // exit below.
                String str = item == null ? null : item.name;
                if (str == null) {
                    str = "";
                }
                if (TextUtils.isEmpty(str)) {
                    LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    return;
                }
                // The fallback index 0 applies only when item is null, but a null item already
                // gave an empty name and returned above, so here item is always non-null.
                int filterIndex = item != null ? item.index : 0;
                String extraText = StringDecoder.decode("", "");
                if (!TextUtils.isEmpty(str)) {
                    Intent intent = new Intent();
                    intent.setFlags(67108864);
                    intent.setClass(imageResultActivity, MainActivity.class);
                    // The shared AppState entry fields live outside the intent and are set before
                    // the launch.
                    AppState.entryPoint = 0;
                    AppState.entryLabel = StringDecoder.decode("", "");
                    intent.putExtra(StringDecoder.decode("", ""), str);
                    // The 4 and the true below are fixed for every item; only the name and index
                    // vary per tap.
                    intent.putExtra(StringDecoder.decode("", ""), 4);
                    intent.putExtra(StringDecoder.decode("", ""), filterIndex);
                    intent.putExtra(StringDecoder.decode("", ""), true);
                    intent.putExtra(StringDecoder.decode("", ""), extraText);
                    intent.removeExtra(StringDecoder.decode("", ""));
                    // Finishing right after the start keeps the result screen from staying under
                    // MainActivity.
                    imageResultActivity.startActivity(intent);
                    imageResultActivity.finish();
                    return;
                }
                return;
            }
            LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }
}
