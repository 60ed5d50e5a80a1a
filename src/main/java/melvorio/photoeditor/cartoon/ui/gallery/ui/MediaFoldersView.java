/*
 * Shows media folders in a vertical RecyclerView and keeps the picker's selection state beside it.
 * populateFolders walks the scanned folder list and routes folders with reserved names into the
 * recent and portrait fields or into a placeholder entry. It also marks which folder is current,
 * picks a cover image for each other non-empty folder, and hands the rebuilt list to the adapter.
 * The adapter's click listener is given this view at construction, and the remaining getters and
 * setters expose or replace the stored state.
 */
package melvorio.photoeditor.cartoon.ui.gallery.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.BaseItemAdapter;
import unnamed.FolderAdapter;
import unnamed.FolderClickListener;
import unnamed.MediaFileInfo;
import unnamed.MediaFolderListener;
import unnamed.PickerData;
import unnamed.Preconditions;
import unnamed.ResourceUtils;
import unnamed.StringDecoder;

public final class MediaFoldersView extends LinearLayout {
    public static final int DEFAULT_INDEX;
    /**
     * The folder currently shown in the drop list. It persists across populateFolders calls, which
     * may replace it but never clear it.
     */
    public PickerData dropListCurData;
    public PickerData recentData;
    /**
     * Copy of the recent folder's items as an insertion-ordered set, so an entry equal to an
     * earlier one is dropped while the order is kept.
     */
    public LinkedHashSet<MediaFileInfo> recentLinkData;
    public PickerData portraitData;
    public MediaFolderListener classifyItemChangedListener;
    public final RecyclerView recyclerView;
    public final FrameLayout foldersContainer;
    public final FolderAdapter folderAdapter;

    static {
        DEFAULT_INDEX = 0;
        StringDecoder.decode("", "");
    }

    public MediaFoldersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.requireNotNull(context, StringDecoder.decode("", ""));
        // Inflating with a root attaches the layout to this view, so the findViewById calls below
        // search the inflated content.
        LayoutInflater.from(context).inflate(R.layout.k6, this);
        // Color 0 is fully transparent.
        this.setBackgroundColor(0);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.q5);
        this.foldersContainer = (FrameLayout) this.findViewById(R.id.q4);
        // Orientation 1 is vertical and reverseLayout is false, so folders stack top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        RecyclerView rv = this.recyclerView;
        Preconditions.requireNonNull(rv);
        rv.setLayoutManager(layoutManager);
        this.folderAdapter = new FolderAdapter(context);
        RecyclerView rv2 = this.recyclerView;
        Preconditions.requireNonNull(rv2);
        rv2.setAdapter(this.folderAdapter);
        BaseItemAdapter fa = this.folderAdapter;
        Preconditions.requireNonNull(fa);
        fa.clickListener = new FolderClickListener(this, context);
    }

    public final void selectFirstFolder() {
        BaseItemAdapter adapter = this.folderAdapter;
        // Reads entry 0 of the adapter's data, so at least one folder must already be loaded.
        this.dropListCurData = adapter != null ? (PickerData) adapter.data.get(0) : null;
    }

    public final void populateFolders(String currentFolder, ArrayList folderInfos) {
        // An empty input leaves the adapter's list and every field untouched.
        if (!folderInfos.isEmpty()) {
            ArrayList folders = new ArrayList();
            int index = 0;
            for (int size = folderInfos.size(); index < size; ++index) {
                PickerData folder = (PickerData) folderInfos.get(index);
                // A null entry ends the whole call. The folders gathered so far are discarded and
                // the adapter is not updated, but recent, portrait and current fields set by
                // earlier entries stay changed.
                if (folder == null) {
                    return;
                }

                String firstName = StringDecoder.decode("", "");
                String folderName = folder.name;
                List items = folder.items;
                // Reserved names are compared case-insensitively and checked in this order. The
                // recent folder goes only into recentData and recentLinkData and is not listed.
                if (ResourceUtils.equalsIgnoreCase(folderName, firstName, true)) {
                    this.recentData = folder;
                    this.recentLinkData = new LinkedHashSet(items);
                } else if (ResourceUtils.equalsIgnoreCase(folderName, StringDecoder.decode("", ""), true)) {
                    // The first portrait folder seen is kept, and a later one replaces it only if
                    // its size is positive and differs from the stored size. Example: with 12
                    // stored, a new size of 0 keeps the old folder, while 15 replaces it.
                    if (this.portraitData == null || folder.folderSize > 0 && this.portraitData.folderSize != folder.folderSize) {
                        this.portraitData = folder;
                    }
                } else if (ResourceUtils.equalsIgnoreCase(folderName, StringDecoder.decode("", ""), true)) {
                    // This reserved name is listed as a placeholder with an empty item list, so it
                    // gets no cover.
                    String folderTitle = StringDecoder.decode("", "");
                    folders.add(new PickerData(folderTitle, new ArrayList<MediaFileInfo>()));
                } else if (items.size() > 0) {
                    // TextUtils.equals is null-safe and case-sensitive, unlike the reserved-name
                    // checks, and a later exact match overrides any earlier choice.
                    if (TextUtils.equals(folderName, currentFolder)) {
                        this.dropListCurData = folder;
                        if (this.folderAdapter != null) {
                            this.folderAdapter.selectedFolder = folder;
                        }
                    }

                    MediaFileInfo coverMediaInfo = (MediaFileInfo) items.get(0);
                    // For this reserved name the selection is only a fallback when nothing is
                    // current yet. Its cover also skips the first items: 8 items give index 5, 3
                    // give index 1, and 1 gives index 0.
                    if (ResourceUtils.equalsIgnoreCase(folderName, StringDecoder.decode("", ""), true)) {
                        if (this.dropListCurData == null) {
                            this.dropListCurData = folder;
                            if (this.folderAdapter != null) {
                                this.folderAdapter.selectedFolder = folder;
                            }
                        }
                        coverMediaInfo = items.size() > 5 ? (MediaFileInfo) items.get(5)
                                : (items.size() > 1 ? (MediaFileInfo) items.get(1) : coverMediaInfo);
                    }

                    StringDecoder.decode("", "");
                    PickerData folderItem = new PickerData(folderName, items);
                    folderItem.coverUri = coverMediaInfo.fileUri;
                    folders.add(folderItem);
                }
            }

            BaseItemAdapter adapter = this.folderAdapter;
            if (adapter != null) {
                // The adapter receives a freshly built list each time, so folders from a previous
                // scan do not carry over.
                adapter.updateData(folders);
            }
        }
    }

    public final PickerData getMDropListCurData() {
        return this.dropListCurData;
    }

    public final PickerData getMPortraitData() {
        return this.portraitData;
    }

    public final PickerData getMRecentData() {
        return this.recentData;
    }

    public final LinkedHashSet<MediaFileInfo> getMRecentLinkData() {
        return this.recentLinkData;
    }

    public final void setFoldersListBottomMargin(int bottomMargin) {
        View fc = this.foldersContainer;
        // Does nothing if the container was not found in the inflated layout.
        if (fc != null) {
            ViewGroup.LayoutParams lp = fc.getLayoutParams();
            Preconditions.requireValue(lp, StringDecoder.decode("", ""));
            // The cast throws ClassCastException unless the container's parent is a LinearLayout.
            // Setting the params again below triggers a new layout pass.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
            params.bottomMargin = bottomMargin;
            View container = this.foldersContainer;

            Preconditions.requireNonNull(container);
            container.setLayoutParams(params);
        }
    }

    public final void setMPortraitData(PickerData portraitData) {
        this.portraitData = portraitData;
    }

    public final void setOnMediaClassifyItemChanged(MediaFolderListener listener) {
        Preconditions.requireNotNull(listener, "onMediaClassifyItemChangedListener");
        this.classifyItemChangedListener = listener;
    }

    /**
     * A null set is ignored. Otherwise the adapter's set is replaced by reference and every row is
     * rebound through notifyDataSetChanged.
     */
    public final void setSelectedFolders(Set<String> selectedFolders) {
        if (this.folderAdapter != null && selectedFolders != null) {
            FolderAdapter adapter = this.folderAdapter;
            Preconditions.requireNonNull(adapter);
            adapter.selectedFolders = selectedFolders;
            RecyclerView.Adapter notifyAdapter = this.folderAdapter;
            Preconditions.requireNonNull(notifyAdapter);
            notifyAdapter.notifyDataSetChanged();
        }
    }

    /** Back to the first folder of the drop list (when the folder shown is gone from the scan). */
    public final void resetDropList() {
        selectFirstFolder();
    }
}
