package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class ItemClickHandler3 implements ItemChildClickListener, RecyclerViewUtils.ItemClickCallback {
    public final int kind;

    public final Object target;

    public ItemClickHandler3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemChildClick(BaseItemAdapter baseItemAdapter, View view, int i) {
        String str = GalleryActivity.logTag;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (view.getId() == R.id.ll) {
            GalleryActivity galleryActivity = (GalleryActivity) this.target;
            MediaFileInfo mediaFileInfo = galleryActivity.getGalleryAdapter().mediaList.get(i);
            galleryActivity.removeItem(mediaFileInfo);
            if (i > -1) {
                ArrayList arrayList = galleryActivity.selectedList;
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
        switch (this.kind) {
            case 3:
                if (i < 0) {
                    String str = HslEditFragment.LOG_TAG;
                    return;
                }
                HslEditFragment hslFragment = (HslEditFragment) obj;
                HslAdapter hslAdapter = hslFragment.hslAdapter;
                hslAdapter.selectedPosition = i;
                hslAdapter.notifyDataSetChanged();
                hslFragment.applyHslState(hslFragment.hslAdapter.getItem(i));
                return;
            default:
                if (i == -1) {
                    String str2 = PortraitEditActivity.TAG;
                    return;
                }
                PortraitEditActivity portraitEditActivity = (PortraitEditActivity) obj;
                ActivityBinding activityBinding = portraitEditActivity.binding;
                if (activityBinding == null) {
                    G20.j(StringDecoder.decode("", ""));
                    throw null;
                } else if (activityBinding.categoryList.isEnabled()) {
                    portraitEditActivity.isFirstLaunch = true;
                    TabAdapter filterAdapter = portraitEditActivity.getFilterAdapter();
                    filterAdapter.selectedPosition = i;
                    filterAdapter.notifyDataSetChanged();
                    portraitEditActivity.lastPageIndex = 0;
                    for (int i2 = 0; i2 < i; i2++) {
                        if (i2 != 0) {
                            portraitEditActivity.lastPageIndex++;
                        }
                        int i3 = portraitEditActivity.lastPageIndex;
                        ArrayList arrayList = portraitEditActivity.getFilterAdapter().items;
                        TemplateGroup templateGroup;
                        ArrayList arrayList2;
                        portraitEditActivity.lastPageIndex = i3 + ((arrayList == null || (templateGroup = (TemplateGroup) arrayList.get(i2)) == null || (arrayList2 = templateGroup.items) == null) ? 0 : arrayList2.size());
                    }
                    ArrayList arrayList3 = portraitEditActivity.getFilterAdapter().items;
                    TemplateGroup templateGroup2;
                    if (arrayList3 != null && (templateGroup2 = (TemplateGroup) arrayList3.get(i)) != null) {
                        mo.n(Br0.t(portraitEditActivity), null, new TabSelectTask(portraitEditActivity, i, templateGroup2, null), 3);
                    }
                    portraitEditActivity.scrollToItem(portraitEditActivity.lastPageIndex);
                    RecyclerView.SmoothScroller smoothScroller = portraitEditActivity.pageAdapter;
                    if (smoothScroller != null) {
                        smoothScroller.setTargetPosition(i);
                    }
                    RecyclerView.LayoutManager layoutManager = portraitEditActivity.linearLayoutManager;
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(portraitEditActivity.pageAdapter);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
