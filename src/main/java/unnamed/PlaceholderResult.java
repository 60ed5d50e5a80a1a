package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The face-swap page's strip of photos (StyleModel, each with its image file): the selected photo is
 * the one swapped. Item clicks go to itemClickListener (ClickDispatcher moves the selection); a long
 * press on a row goes to tabSelectedListener (FaceItemLongClickListener opens the page's delete list).
 * The delete list (SwapFaceEditFragment) shows the same photos unselectable, its marked ones drawn selected.
 */
public final class PlaceholderResult extends SelectableAdapter<StyleModel> {
    public DatabaseFunction tabSelectedListener;
    public final boolean selectable;
    public Collection<?> markedItems = Collections.emptyList();

    public PlaceholderResult() {
        this(true);
    }

    public PlaceholderResult(boolean selectable) {
        super(R.layout.shareda_swap_face_photo_item, new ArrayList<>());
        this.selectable = selectable;
        selectedPosition = selectable ? 0 : -1;
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder holder) {
        super.bindViewClickListener(holder);
        if (tabSelectedListener != null) {
            holder.itemView.setOnLongClickListener(new FaceItemLongClickListener(holder, this));
        }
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
        holder.itemView.setSelected(selectable ? isSelected(holder.getLayoutPosition()) : markedItems.contains(item));
    }
}
