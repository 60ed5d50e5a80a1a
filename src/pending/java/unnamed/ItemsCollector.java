/*
 * Flow collector for PortraitEditActivity. On each emitted template list it rebuilds the
 * activity's tab list, stickerItems, and a flat thumbnail list, thumbnailItems. If thumbnails
 * exist, it refreshes both adapters, chooses the selected thumbnail, and stores the index in
 * restoredIndex so later emissions reuse it. Unless ToolFragment is showing, it also pushes that
 * selection into the view model. Last, it loads the cached source bitmap into the view model.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

public final class ItemsCollector<T> implements FlowCollector {

    public final PortraitEditActivity activity;

    public ItemsCollector(PortraitEditActivity activity) {

        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List templateItems = (List) obj;
        PortraitEditActivity portraitEditActivity = this.activity;
        portraitEditActivity.stickerItems.clear();
        int i = 0;
        ArrayList templateList = new ArrayList<>();
        for (Object o2 : templateItems) {
            TemplateItem templateItem = (TemplateItem) o2;
            // Templates of type 6 are dropped. A template is kept only when its single-template
            // flag equals the activity's status value.
            if (templateItem.type != 6 && templateItem.isSingleTemplate == ((Boolean) portraitEditActivity.statusLazy.getValue()).booleanValue()) {
                templateList.add(o2);
            }
        }
        ArrayList filteredTemplates = new ArrayList<>(templateList);
        // stickerItems is replaced even when the later empty check skips the adapter updates.
        portraitEditActivity.stickerItems.addAll(filteredTemplates);
        portraitEditActivity.thumbnailItems.clear();

        int templateIndex = 0;
        // Flattening example: templates A with 2 items and B with 3 items give A1, A2, a header
        // for B, B1, B2, B3, which is 6 entries.
        for (Object templateObj : filteredTemplates) {
            int i2 = templateIndex + 1;
            // Only an int overflow makes templateIndex negative; in that case it throws.
            if (templateIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TemplateItem template = (TemplateItem) templateObj;
            // every group after the first is preceded by a header entry
            if (templateIndex != 0) {
                FilterLayerItem categoryItem = new FilterLayerItem();
                // layerType 1 marks this entry as a header, and its sourcePath carries the group
                // name.
                categoryItem.layerType = 1;
                categoryItem.sourcePath = template.groupName;
                portraitEditActivity.thumbnailItems.add(categoryItem);
            }
            portraitEditActivity.thumbnailItems.addAll(template.items);
            templateIndex = i2;
        }
        // With no thumbnails, the adapters, the selection and the bitmap are all left untouched.
        if (!portraitEditActivity.thumbnailItems.isEmpty()) {
            TabAdapter tabAdapter = portraitEditActivity.getFilterAdapter();
            ArrayList target = portraitEditActivity.stickerItems;
            tabAdapter.items = target;
            tabAdapter.notifyDataSetChanged();
            ThumbnailAdapter thumbnailAdapter = portraitEditActivity.getPageAdapter();
            ArrayList values = portraitEditActivity.thumbnailItems;
            // The page adapter gets the same list object, so later changes to thumbnailItems show
            // through dataList.
            thumbnailAdapter.dataList = values;
            thumbnailAdapter.submitItems(values);
            // -1 means no stored selection. In that case the index of the first thumbnail whose
            // name equals the event name is used, or 0 if none matches: names x, y, z with event y
            // give 1.
            if (portraitEditActivity.restoredIndex == -1) {
                Iterator it = portraitEditActivity.thumbnailItems.iterator();
                int i3 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = 0;
                        break;
                    }
                    if (Intrinsics.areEqual((String) portraitEditActivity.eventNameLazy.getValue(), ((FilterLayerItem) it.next()).name)) {
                        i = i3;
                        break;
                    }
                    i3++;
                }
            } else {
                i = portraitEditActivity.restoredIndex;
            }
            ThumbnailAdapter pageAdapter = portraitEditActivity.getPageAdapter();
            pageAdapter.selectedPosition = i;
            pageAdapter.notifyDataSetChanged();
            // Keeping the index makes the next emission reuse it instead of searching again.
            portraitEditActivity.restoredIndex = i;
            ActivityBinding activityBinding = portraitEditActivity.binding;
            if (activityBinding == null) {
                // A missing binding throws here, before anything is posted.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            // The runnable gets the chosen index and runs 500 ms later on the list view.
            activityBinding.listView.postDelayed(new PortraitEditRunnable(portraitEditActivity, i), 500L);
            // Reads the entry at the chosen index, which may be a header entry.
            FilterLayerItem selectedLayer = (FilterLayerItem) portraitEditActivity.thumbnailItems.get(i);
            String lookupValue = selectedLayer.label;
            // The selection is only pushed to the view model while ToolFragment is not added.
            if (!ClassUtils.isFragmentAdded(portraitEditActivity, ToolFragment.class)) {
                portraitEditActivity.getViewModel().updateSelection(lookupValue, selectedLayer.name);
                portraitEditActivity.imagePath = selectedLayer.name;
                portraitEditActivity.currentEffectId = lookupValue;
                // cacheKey and lastSelectionId copy the values just set.
                portraitEditActivity.cacheKey = portraitEditActivity.imagePath;
                portraitEditActivity.lastSelectionId = portraitEditActivity.currentEffectId;
                PortraitViewModel viewModel = portraitEditActivity.getViewModel();
                StyleModel selectedStyle = portraitEditActivity.currentStyle;
                // currentStyle must be non-null here, or this check throws.
                Intrinsics.checkNotNullParameter(selectedStyle, "item");
                // The style key is built from the style's hash code, the key prefix and "&", and
                // is then saved to the style store.
                viewModel.styleKey = PathUtils2.join(selectedStyle.hashCode(), viewModel.styleKeyPrefix, "&");
                FaceImageStore.saveStyle(viewModel.getStyleStore(), viewModel.styleKey);
            }
            BitmapLoader bitmapLoader = BitmapLoader.instance;
            bitmapLoader.getClass();
            portraitEditActivity.editedBitmap = BitmapLoader.loadFromCache((String) portraitEditActivity.sourcePathLazy.getValue());
            Bitmap editedBitmap = portraitEditActivity.editedBitmap;
            // Only a bitmap that passes isBitmapValid is handed to the view model. A cache miss
            // leaves the view model's source unchanged.
            if (BitmapUtils.isBitmapValid(editedBitmap)) {
                PortraitViewModel viewModel2 = portraitEditActivity.getViewModel();
                Bitmap currentBitmap = portraitEditActivity.editedBitmap;
                Intrinsics.checkNotNull(currentBitmap);
                viewModel2.setSourceBitmap(currentBitmap);
            }
        }
        return Unit.INSTANCE;
    }
}
