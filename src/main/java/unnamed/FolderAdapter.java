package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.util.Set;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The folder list of the picker (MediaFoldersView): each folder with its cover photo, name and photo
 * count; the chosen folder is marked, and so is each folder that holds picked photos.
 */
public final class FolderAdapter extends BaseItemAdapter<PickerData, BaseViewHolder> {
    public final Context context;
    /** The folder whose photos the grid shows. */
    public PickerData selectedFolder;
    /** The names of the folders that hold picked photos. */
    public Set<String> selectedFolders;

    public FolderAdapter(Context context) {
        super(R.layout.avatar_folder_item, null);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, PickerData item) {
        holder.setText(R.id.folder_name, TextFormatter.format(item.name));
        holder.setText(R.id.folder_count, String.valueOf(item.folderSize));
        holder.itemView.setSelected(item.equals(selectedFolder));
        holder.setVisible(R.id.folder_selected, selectedFolders != null && selectedFolders.contains(item.name));
        ImageView cover = holder.getView(R.id.folder_cover);
        if (item.coverUri != null) {
            Glide.with(context).load(item.coverUri).centerCrop().into(cover);
        } else {
            cover.setImageDrawable(null);
        }
    }
}
