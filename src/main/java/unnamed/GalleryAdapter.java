/*
 * Adapter for a three-column media grid with three item types. Type 0 is a header row with a title
 * and a top margin. Type 1 is a cell that shows selection marks and a Glide thumbnail. Type 2 is
 * sized like a cell, but convert binds nothing for it. Selection lives in selectedItems, which
 * findSelected matches by URI text or file path. Each MediaFileInfo also carries a progress count
 * that selectAt and addSelected raise; isSelected reports true only while that count is above
 * zero. The constructor subscribes to the view model's allItems with observeForever.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.GalleryViewModel;

public final class GalleryAdapter extends MultiItemAdapter<MediaFileInfo, BaseViewHolder> {
    /**
     * Chooses the selection-mark style in convert (9 numbered, 14 three masks) and whether a video
     * path is rewritten before loading.
     */
    public final int mediaType;
    public final int itemWidth;
    public final int itemHeight;
    public final int spacing;
    /**
     * Order matters here: in mediaType 9 the badge shows list index plus one.
     */
    public ArrayList<MediaFileInfo> selectedItems;
    /**
     * Used as a bit set. Marks are drawn only when bit 2 is set, so the initial value 1 (1 & 2 =
     * 0) draws none until it changes.
     */
    public int selectionMode;
    /**
     * Copied into photoRootName each time setItems runs.
     */
    public String filterName;
    public final Context context;
    public static final String TAG = StringDecoder.decode("", "");

    public GalleryAdapter(final Context context, final int mediaType, final GalleryViewModel state) {
        super(null);
        StringDecoder.decode("", "");
        Checks.checkNotNullParameter(state, StringDecoder.decode("", ""));
        this.context = context;
        this.mediaType = mediaType;
        this.selectedItems = new ArrayList<>();
        this.selectionMode = 1;
        // An observeForever registration is not tied to any lifecycle, so the callback receives
        // every change to allItems for as long as it stays registered.
        state.allItems.observeForever(new ObserverWrapper(new SelectionCallback(this, 2)));
        addItemType(0, R.layout.fm);
        addItemType(1, R.layout.fl);
        addItemType(2, R.layout.fk);
        // Uses the smaller of the two width readings, so the grid never exceeds either one.
        int screenWidth = Math.min(DensityUtil.getDisplayMetrics(context.getApplicationContext()).widthPixels,
                DensityUtil.getScreenWidth(context, false));
        Logger2.log(StringDecoder.decode("", ""), "screenWidth = " + screenWidth);
        // Three columns with two 3 dp gaps. Example: width 1080 at a 3x density gives (1080 - 2 *
        // 9) / 3 = 354 px; integer division drops any remainder. Height equals width, so cells are
        // square.
        itemWidth = (screenWidth - (DensityUtil.dpToPx(context, 3.0f) * 2)) / 3;
        itemHeight = itemWidth;
        // Top margin given to every header row except the one at position 0.
        spacing = DensityUtil.dpToPx(context, 28.0f);
    }
    @Override
    public final void convert(BaseViewHolder holder, MediaFileInfo item) {
        MediaFileInfo info = item;
        final BaseViewHolder helper = holder;
        Checks.checkNotNullParameter(helper, "helper");
        Checks.checkNotNullParameter(item, "item");
        int itemViewType = getItemViewType(helper.getLayoutPosition());
        // Any type other than 0 and 2 takes the cell path below.
        if (itemViewType != 0) {
            if (getItemViewType(helper.getLayoutPosition()) != 2) {
                View fgSelectMaskTop = helper.getView(R.id.qt);
                View fgSelectMaskMiddle = helper.getView(R.id.qu);
                View fgSelectMaskBottom = helper.getView(R.id.qo);
                TextView fgIndexFlagView = helper.getView(R.id.qq);
                TextView videoLogo = helper.getView(R.id.qv);

                // videoLogo visibility
                if (info.filePath != null && StringExtensions.endsWith(info.filePath, StringDecoder.decode("", ""), false)) {
                    ViewUtils.setVisible(videoLogo, true);
                } else {
                    ViewUtils.setVisible(videoLogo, false);
                }
                // With no selection these views are not touched, so a recycled holder keeps
                // whatever visibility it was last given.
                if (selectedItems != null && !selectedItems.isEmpty()) {
                    boolean isSelected;
                    MediaFileInfo mediaFileInfo;
                    ArrayList<MediaFileInfo> arrayList;
                    if ((this.selectionMode & 2) == 2) {
                        switch (this.mediaType) {
                            // The item is matched with areEqual. The badge reads indexOf + 1, so
                            // the third selected item shows 3; an unselected item gets text 0 but
                            // the badge stays hidden.
                            case 9: /* mediaType */
                                Iterator<MediaFileInfo> it = this.selectedItems.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        mediaFileInfo = null;
                                        break;
                                    }
                                    mediaFileInfo = it.next();
                                    if (Checks.areEqual(mediaFileInfo, info)) {
                                        break;
                                    }
                                }
                                isSelected = mediaFileInfo != null;
                                fgIndexFlagView.setVisibility(isSelected ? 0 : 8);
                                fgIndexFlagView.setText(String.valueOf((arrayList = this.selectedItems) != null ? Integer.valueOf(arrayList.indexOf(info) + 1) : null));
                                ViewUtils.setVisibilityIfChanged(isSelected ? 0 : 8, fgSelectMaskBottom);

                                break;
                            // Selection is shown by the three masks together, with no number.
                            case 14: /* mediaType */
                                Iterator<MediaFileInfo> iterator = this.selectedItems.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        mediaFileInfo = null;
                                        break;
                                    }
                                    mediaFileInfo = iterator.next();
                                    if (Checks.areEqual(mediaFileInfo, info)) {
                                        break;
                                    }
                                }
                                isSelected = mediaFileInfo != null;
                                ViewUtils.setVisibilityIfChanged(isSelected ? 0 : 8, fgSelectMaskBottom);
                                ViewUtils.setVisibilityIfChanged(isSelected ? 0 : 8, fgSelectMaskMiddle);
                                ViewUtils.setVisibilityIfChanged(isSelected ? 0 : 8, fgSelectMaskTop);
                                break;

                            default:
                                ViewUtils.setVisible(fgSelectMaskBottom, false);
                                ViewUtils.setVisible(fgSelectMaskMiddle, false);
                                ViewUtils.setVisible(fgSelectMaskTop, false);
                                break;
                        }
                    }
                }
                View view = helper.getView(R.id.qp);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view;

                Uri uri = null;

                try {
                    String path2 = info.filePath;
                    // Only a video with a non-empty path has its path rewritten by a string
                    // replace chosen by mediaType and then parsed. Every other item, and any
                    // unlisted mediaType, loads its fileUri.
                    if (info.isVideo() && !TextUtils.isEmpty(path2)) {
                        switch (this.mediaType) {
                            case 1: /* mediaType */
                                uri = Uri.parse(path2 != null ? Analytics.replace(path2, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                        : null);
                                break;
                            case 5: /* mediaType */
                            case 16: /* mediaType */
                                uri = Uri.parse(path2 != null ? Analytics.replace(path2, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                        : null);
                                break;
                            case 6: /* mediaType */
                                uri = Uri.parse(path2 != null ? Analytics.replace(path2, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                        : null);
                                break;
                            case 7: /* mediaType */
                                uri = Uri.parse(path2 != null ? Analytics.replace(path2, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                        : null);
                                break;
                            case 10: /* mediaType */
                                uri = Uri.parse(path2 != null ? Analytics.replace(path2, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                        : null);
                                break;
                            case 12: /* mediaType */
                                uri = Uri.parse(path2 != null ? Analytics.replace(path2, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                        : null);
                                break;
                            case 13: /* mediaType */
                                uri = Uri.parse(path2 != null ? Analytics.replace(path2, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                        : null);
                                break;
                            default:
                                uri = info.fileUri;
                                break;

                        }
                    }else{
                        uri = info.fileUri;
                    }
                    // The image is decoded at the cell's pixel size rather than at full
                    // resolution.
                    Glide.with(this.context).asDrawable().load(uri)
                            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).dontAnimate().override(itemWidth, this.itemHeight).into(appCompatImageView2);
                } catch (OutOfMemoryError OOM) {
                    // After an out-of-memory error the image view is left unbound for this bind.
                    // The app asks for a collection, clears Glide's memory cache and records the
                    // error.
                    System.gc();
                    Glide.get(MelvoRioApplication.ContextHolder.getContext()).clearMemory();
                    OOM.printStackTrace();
                    AppUtils.recordException2(OOM);
                }
            }
        } else {
            // A size of -100 chooses the first title string; any other size chooses the second.
            helper.setText(R.id.t3, getContext().getString(item.size == -100L ? R.string.qe : R.string.sm));
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            // The cast below relies on the holder living in a GridLayoutManager, so this check
            // comes first.
            Checks.checkIsType(layoutParams, StringDecoder.decode("", ""));
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) layoutParams;

            // The first row sits flush at the top; later headers get spacing above them.
            params.topMargin = helper.getLayoutPosition() == 0 ? 0 : spacing;
            helper.itemView.setLayoutParams(params);
        }

    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        // Only cell types are forced to itemWidth × itemHeight at creation; headers keep their
        // layout's size.
        if (viewType == 1 || viewType == 2) {
            ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
            lp.width = itemWidth;
            lp.height = itemHeight;
            helper.itemView.setLayoutParams(lp);
        }
        return helper;
       }

    /**
     * If the item is not selected yet, it is appended. In either case the selected entry's
     * progress is raised, so selecting the same item twice leaves one entry with progress 2.
     */
    public final void selectAt(int position) {
        if (this.selectedItems != null) {
            MediaFileInfo item = this.items.get(position);
            MediaFileInfo curItem = findSelected(item);
            if (curItem == null) {
                List<MediaFileInfo> items = this.items;
                Checks.checkNotNull(items);
                curItem = items.get(position);
                ArrayList<MediaFileInfo> selectedItems = this.selectedItems;
                Checks.checkNotNull(selectedItems);
                selectedItems.add(curItem);
            }
            curItem.setProgress(curItem.progress + 1);
        }

    }

    /**
     * There is no duplicate check: adding the same object twice leaves two entries and raises
     * progress by two.
     */
    public final void addSelected(MediaFileInfo mediaInfo) {
        Checks.checkNotNullParameter(mediaInfo, "mediaInfo");
        if (this.selectedItems != null) {
            mediaInfo.setProgress(mediaInfo.progress + 1);
            ArrayList<MediaFileInfo> selectedItems = this.selectedItems;
            Checks.checkNotNull(selectedItems);
            selectedItems.add(mediaInfo);
        }
    }

    /**
     * The item is removed only if its progress is already 0; progress is not lowered here. The
     * refresh runs whenever the list contains the item, even if nothing was removed.
     */
    public final void removeSelected(MediaFileInfo item) {
        ArrayList<MediaFileInfo> selectedItems = this.selectedItems;
        Checks.checkNotNull(selectedItems);
        if (selectedItems.contains(item)) {
            if (item.progress == 0) {
                ArrayList<MediaFileInfo> data = this.selectedItems;
                Checks.checkNotNull(data);
                data.remove(item);
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * Returns null rather than throwing for an empty list or an out-of-range position.
     */
    public final MediaFileInfo getItem(int position) {
        return items.size() == Integer.parseInt("0", 16) ? null
                : (position >= 0 && position < items.size() ? items.get(position) : null);
    }

    /**
     * Returns the stored selected entry, not the argument, for the first entry whose fileUri text
     * or filePath equals the item's. String.valueOf turns a null URI into "null" and
     * TextUtils.equals treats two nulls as equal, so two entries that both lack a URI, or both
     * lack a path, match each other.
     */
    public final MediaFileInfo findSelected(MediaFileInfo item) {
        final MediaFileInfo INfo = item;
        if (items == null) {
            return null;
        }
        int n = 0;
        ArrayList<MediaFileInfo> selectedItems = this.selectedItems;
        Checks.checkNotNull(selectedItems);
        Iterator<MediaFileInfo> iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            final MediaFileInfo selectedInfo = iterator.next();

            int n2 = n++;
            if (TextUtils.equals(
                    String.valueOf(selectedInfo.fileUri),
                    String.valueOf(INfo != null ? INfo.fileUri : null))
                    || TextUtils.equals(selectedInfo.filePath, INfo != null ? INfo.filePath : null)) {
                final String msg = "select item index in choiceMap: " + n2 + ", selected item = " +
                        INfo;
                Logger2.log(TAG, msg);
                return selectedInfo;
            }
        }
        return null;
    }

    public final ArrayList<MediaFileInfo> getSelectedItems() {
        // A copy, so callers can change the returned list without changing the adapter's
        // selection.
        return new ArrayList<MediaFileInfo>(selectedItems);
    }

    public final boolean isSelectedAt(int position) {
        MediaFileInfo selectedItem = findSelected(items.get(position));
        // A match that is still in the list but has progress 0 counts as not selected.
        return selectedItem != null && selectedItem.progress > Integer.parseInt("0", 16);
    }

    public final boolean isSelected(MediaFileInfo mediaFileInfo) {
        Checks.checkNotNullParameter(mediaFileInfo, "mediaFileInfo");
        MediaFileInfo selectedItem = findSelected(mediaFileInfo);
        return selectedItem != null && selectedItem.progress > Integer.parseInt("0", 16);
    }

    /** The folder whose photos the adapter shows (its {@link #filterName} when the photos came). */
    public String photoRootName;

    /** Shows the photos of the folder named by {@link #filterName}. */
    public final void setItems(List<MediaFileInfo> data) {
        // Stores the value filterName has at this moment; later changes to filterName do not move
        // it.
        this.photoRootName = this.filterName;
        setList(data);
    }

    /**
     * Position-based aliases for selectAt, isSelectedAt and getItem.
     */
    public final void toggle(int position) {
        selectAt(position);
    }

    public final boolean isSelected(int position) {
        return isSelectedAt(position);
    }

    public final MediaFileInfo itemAt(int position) {
        return getItem(position);
    }
}
