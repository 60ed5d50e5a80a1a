package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The face-swap page's strip of photos (StyleModel, each with its image file): the selected photo is
 * the one swapped. Item clicks go to itemClickListener (ClickDispatcher moves the selection); the
 * page also registers tabSelectedListener, told by {@link #select} when the selection changes.
 */
public final class PlaceholderResult extends SelectableAdapter<StyleModel> {
    public DatabaseFunction tabSelectedListener;

    public PlaceholderResult() {
        super(R.layout.shareda_swap_face_photo_item, new ArrayList<>());
        selectedPosition = 0;
    }

    @Override
    public void convert(BaseViewHolder holder, StyleModel item) {
        ImageView photo = holder.getView(R.id.shareda_swap_face_photo);
        String path = item.imagePath;
        if (TextUtils.isEmpty(path)) {
            photo.setImageDrawable(null);
        } else {
            photo.setImageURI(Uri.fromFile(new File(path)));
        }
        holder.itemView.setSelected(isSelected(holder.getLayoutPosition()));
    }

    @Override
    public void select(int position) {
        int previous = selectedPosition;
        super.select(position);
        if (previous != position && tabSelectedListener != null && recyclerView != null) {
            tabSelectedListener.onItemSelected(this, recyclerView, position);
        }
    }
}
