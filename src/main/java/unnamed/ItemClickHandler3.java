/*
 * Routes RecyclerView clicks to one of three screens. A child click on the ll view removes a
 * gallery item and its entry in the selection. An item click with kind 3 selects an HSL row, and
 * any other kind selects a portrait category and scrolls to its styles. target is cast to whatever
 * screen type the path implies, so each handler must be built with the matching object.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class ItemClickHandler3 implements ItemChildClickListener, RecyclerViewUtils.ItemClickCallback {
    /**
     * Chooses the onItemClick branch: 3 goes to the HSL fragment, and every other value goes to
     * the portrait activity.
     */
    public final int kind;

    public final Object target;

    public ItemClickHandler3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind and always treats target as a GalleryActivity.
     */
    @Override
    public final void onItemChildClick(BaseItemAdapter baseItemAdapter, View view, int i) {
        String str = GalleryActivity.logTag;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Taps on any other child view are ignored.
        if (view.getId() == R.id.ll) {
            GalleryActivity galleryActivity = (GalleryActivity) this.target;
            // The item is fetched from the adapter first so the same object can then be matched
            // against selectedList.
            MediaFileInfo mediaFileInfo = galleryActivity.getGalleryAdapter().items.get(i);
            galleryActivity.removeItem(mediaFileInfo);
            if (i > -1) {
                ArrayList arrayList = galleryActivity.selectedList;
                // The first check assumes selectedList shares the adapter's index. For example, i
                // = 2 removes selectedList[2] when it equals the item. Otherwise the last equal
                // entry is removed, and if there is none, nothing is removed.
                if (i < arrayList.size() && mediaFileInfo.equals(arrayList.get(i))) {
                    arrayList.remove(i);
                } else {
                    int lastIndexOf = arrayList.lastIndexOf(mediaFileInfo);
                    if (lastIndexOf >= 0) {
                        arrayList.remove(lastIndexOf);
                    }
                }
            }
            galleryActivity.refreshSelection();
        }
    }

    @Override
    public final void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i, View view) {
        Object obj = this.target;
        // Positions that are filtered out return early and leave the current selection and scroll
        // position unchanged.
        switch (this.kind) {
            case 3:
                // A negative position selects nothing.
                if (i < 0) {
                    String str = HslEditFragment.LOG_TAG;
                    return;
                }
                HslEditFragment hslFragment = (HslEditFragment) obj;
                HslAdapter hslAdapter = hslFragment.hslAdapter;
                // The selection is stored on the adapter and a full redraw repaints the highlight
                // before the chosen row's HSL state is applied.
                hslAdapter.selectedPosition = i;
                hslAdapter.notifyDataSetChanged();
                hslFragment.applyHslState(hslFragment.hslAdapter.getItem(i));
                return;
            default:
                // -1 means that no item was hit.
                if (i == -1) {
                    String str2 = PortraitEditActivity.TAG;
                    return;
                }
                PortraitEditActivity portraitEditActivity = (PortraitEditActivity) obj;
                ActivityBinding activityBinding = portraitEditActivity.binding;
                // Without a binding the handler cannot read the category list and ends by
                // throwing.
                if (activityBinding == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                } else if (activityBinding.categoryList.isEnabled()) {
                    // The tapped category is selected and the style list scrolls to its first style.
                    PortraitListAdapter categoryAdapter = portraitEditActivity.getCategoryAdapter();
                    categoryAdapter.selectedPosition = i;
                    categoryAdapter.notifyDataSetChanged();
                    CategoryItem category = (CategoryItem) categoryAdapter.items.get(i);
                    ArrayList<StyleItem> styles = portraitEditActivity.getStyleItems();
                    // Styles are scanned in order, so the list scrolls to the first style whose
                    // categoryId matches. TextUtils.equals also treats two null ids as a match,
                    // and if no style matches, nothing scrolls.
                    for (int index = 0; index < styles.size(); index++) {
                        if (android.text.TextUtils.equals(styles.get(index).categoryId, category.categoryId)) {
                            portraitEditActivity.scrollStyleList(index);
                            return;
                        }
                    }
                    return;
                } else {
                    // While the category list is disabled, taps change nothing.
                    return;
                }
        }
    }
}
