package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

import unnamed.Ii0;
import unnamed.LogUtils;
import unnamed.PhotoFilterItem;
import unnamed.PremiumState;
import unnamed.StringDecoder;
import unnamed.ik;

public final class ImageResultClickListener implements Ii0 {
    public final ImageResultActivity activity;

    public ImageResultClickListener(ImageResultActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void e(ik<?, ?> adapter, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (position != -1) {
            ImageResultActivity imageResultActivity = this.activity;
            ArrayList<PhotoFilterItem> it = imageResultActivity.filterItems;
            PhotoFilterItem selectedItem = null;
            if (!(it == null || it.isEmpty())) {
                ik itemAdapter = imageResultActivity.adapter;
                if (itemAdapter != null) {
                    selectedItem = (PhotoFilterItem) itemAdapter.b_3.get(position);
                }
                PhotoFilterItem item = selectedItem;
                String str = item == null ? null : item.filterPath;
                if (str == null) {
                    str = "";
                }
                if (TextUtils.isEmpty(str)) {
                    LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    return;
                }
                int filterIndex = item != null ? item.filterIndex : 0;
                String extraText = StringDecoder.decode("", "");
                if (!TextUtils.isEmpty(str)) {
                    Intent intent = new Intent();
                    intent.setFlags(67108864);
                    intent.setClass(imageResultActivity, MainActivity.class);
                    PremiumState.status = 0;
                    PremiumState.source = StringDecoder.decode("", "");
                    intent.putExtra(StringDecoder.decode("", ""), str);
                    intent.putExtra(StringDecoder.decode("", ""), 4);
                    intent.putExtra(StringDecoder.decode("", ""), filterIndex);
                    intent.putExtra(StringDecoder.decode("", ""), true);
                    intent.putExtra(StringDecoder.decode("", ""), extraText);
                    intent.removeExtra(StringDecoder.decode("", ""));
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
