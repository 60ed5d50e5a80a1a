package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;

/**
 * The gallery's bar of picked photos (the activity's selected list): each shows its photo and a
 * remove button that takes it out of the selection and redraws the gallery's marks and bar.
 */
public final class GallerySelectionAdapter extends BaseItemAdapter<MediaFileInfo, BaseViewHolder> {
    public final GalleryActivity activity;

    public GallerySelectionAdapter(GalleryActivity activity, ArrayList<MediaFileInfo> selected) {
        super(R.layout.shareda_gallery_selected_item, selected);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, MediaFileInfo item) {
        ImageView photo = holder.getView(R.id.shareda_selected_photo);
        String path = item.filePath;
        if (TextUtils.isEmpty(path)) {
            photo.setImageDrawable(null);
        } else {
            Glide.with(activity).load(path.startsWith("content:") ? Uri.parse(path) : Uri.fromFile(new File(path))).into(photo);
        }
        holder.getView(R.id.shareda_selected_remove).setOnClickListener(view -> {
            if (items.remove(item)) {
                activity.refreshSelection();
            }
        });
    }

    /** How many photos are picked (rows with a file; empty slots don't count). */
    public int getRealCount() {
        int count = 0;
        for (MediaFileInfo item : items) {
            if (!TextUtils.isEmpty(item.filePath)) {
                count++;
            }
        }
        return count;
    }
}
