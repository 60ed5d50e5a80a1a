package unnamed;

import android.content.Context;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.gallery.ui.MediaFoldersView;

/**
 * A folder of the picker's folder list was tapped: it becomes the chosen folder, the list folds away
 * and the picker hears of it.
 */
public final class FolderClickListener implements DatabaseFunction {
    public final MediaFoldersView foldersView;
    public final Context context;

    public FolderClickListener(MediaFoldersView foldersView, Context context) {
        this.foldersView = foldersView;
        this.context = context;
    }

    @Override
    public void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        FolderAdapter folders = foldersView.folderAdapter;
        PickerData folder = folders.getItemOrNull(position);
        if (folder == null) {
            return;
        }
        foldersView.dropListCurData = folder;
        folders.selectedFolder = folder;
        folders.notifyDataSetChanged();
        foldersView.setVisibility(View.GONE);
        MediaFolderListener listener = foldersView.classifyItemChangedListener;
        if (listener != null) {
            listener.onFolderSelected(folder);
            listener.onCollapse();
        }
    }
}
