/*
 * Applies each emitted style list to the age-edit activity. It fills the adapter and itemList, and
 * selects and scrolls to the item whose label matches the source value. It then sets the bottom
 * panel from that item and derives and saves the view model's styleId and currentStyle. Finally it
 * loads the cached preview bitmap and posts a runnable to the recycler view. It never suspends.
 */
package melvorio.photoeditor.cartoon.ui.activity.age;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel;

import unnamed.AiAgeEditBinding;
import unnamed.BillingPreferences;
import unnamed.BitmapCache;
import unnamed.BitmapUtils3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.Intrinsics;
import unnamed.ListUtils;
import unnamed.ParsedConfigItem;
import unnamed.PathUtils2;
import unnamed.RecordStore;
import unnamed.StringDecoder;
import unnamed.StyleModel;
import kotlin.Unit;
import unnamed.ViewActionRunnable;

public final class ListCollector<T> implements FlowCollector {
    public final AiAgeEditActivity activity;

    public ListCollector(AiAgeEditActivity aiAgeEditActivity) {
        this.activity = aiAgeEditActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        String tag = AiAgeEditActivity.tag;
        AiAgeEditActivity aiAgeEditActivity = activity;
        aiAgeEditActivity.getAdapter().setItems(list);
        ArrayList pendingStyleItems = aiAgeEditActivity.itemList;
        pendingStyleItems.clear();
        pendingStyleItems.addAll(list);
        // Find the position of the item matching the source style
        Iterator iterator = pendingStyleItems.iterator();
        // Leaves position at the index of the first item whose label equals the source value, or
        // at -1 when nothing matches or the list is empty; for labels [a, b, c] and source b it
        // stops at 1.
        int position = 0;
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            ParsedConfigItem styleItem = (ParsedConfigItem) iterator.next();
            if (Intrinsics.areEqual((String) aiAgeEditActivity.sourceLazy.getValue(), styleItem.label)) {
                break;
            }
            position++;
        }
        AiAgeEditActivity.StyleAdapter adapter = aiAgeEditActivity.getAdapter();
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // appliedPosition keeps this starting selection; StateCollector copies it back into the
        // adapter after an error event.
        aiAgeEditActivity.appliedPosition = position;
        if (aiAgeEditActivity.layoutManager != null) {
            // Items strictly inside the list scroll with half the dimension as offset, while the
            // first item, the last item and -1 use offset 0; with 5 items, index 2 gets the offset
            // and index 0 or 4 does not.
            if (position > 0 && position != aiAgeEditActivity.getAdapter().getItemCount() - 1) {
                int offset = aiAgeEditActivity.getResources().getDimensionPixelSize(R.dimen.u2) / 2;
                LinearLayoutManager linearLayoutManager = aiAgeEditActivity.layoutManager;
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(position, offset);
                }
            } else {
                LinearLayoutManager linearLayoutManager2 = aiAgeEditActivity.layoutManager;
                if (linearLayoutManager2 != null) {
                    linearLayoutManager2.scrollToPositionWithOffset(position, 0);
                }
            }
        }
        AiAgeEditActivity.StyleAdapter selectedAdapter = aiAgeEditActivity.getAdapter();
        List items = selectedAdapter.items;
        // getOrNull gives null for -1, so an unmatched source leaves item null, which hides the
        // panel and makes styleId an empty string.
        ParsedConfigItem item = (ParsedConfigItem) ListUtils.getOrNull(selectedAdapter.selectedPosition, items);
        // A type-3 item shows the panel only when checkPurchaseState returns false; when it
        // returns true the panel is left as it was.
        if (item != null && item.type == 3) {
            BillingPreferences.INSTANCE.getClass();
            if (!BillingPreferences.checkPurchaseState()) {
                aiAgeEditActivity.setBottomPanelVisible(true);
            }
        } else {
            aiAgeEditActivity.setBottomPanelVisible(false);
        }
        AiAgeViewModel age = aiAgeEditActivity.getAiAgeViewModel();
        String str;
        if (item == null || (str = item.label) == null) {
            str = "";
        }
        age.styleId = str;
        AiAgeViewModel aiAgeViewModel = aiAgeEditActivity.getAiAgeViewModel();
        StyleModel styleModel = aiAgeEditActivity.styleModel;
        Intrinsics.e(styleModel, "item");
        // Built from the style model's hash code and the styleId set just above, so it must follow
        // that assignment; the result is then saved to the style store.
        aiAgeViewModel.currentStyle = PathUtils2.buildKey(styleModel.hashCode(), aiAgeViewModel.styleId, "&");
        RecordStore.saveRecord(aiAgeViewModel.getStyleStore(), aiAgeViewModel.currentStyle);
        BitmapCache bitmapCache = BitmapCache.INSTANCE;
        String path = (String) aiAgeEditActivity.imagePathLazy.getValue();
        bitmapCache.getClass();
        // The cached bitmap is stored on the activity even when it is not valid; only a valid one
        // reaches saveResultBitmap.
        if (BitmapUtils3.isBitmapValid(aiAgeEditActivity.previewBitmap = BitmapCache.loadFromCache(path))) {
            AiAgeViewModel aiAgeViewModel2 = aiAgeEditActivity.getAiAgeViewModel();
            Bitmap bitmap = aiAgeEditActivity.previewBitmap;
            Intrinsics.checkNotNull(bitmap);
            aiAgeViewModel2.saveResultBitmap(bitmap);
        }
        AiAgeEditBinding binding = aiAgeEditActivity.binding;
        // Without a binding the method ends in an exception and the runnable is never posted.
        if (binding == null) {
            Intrinsics.j(StringDecoder.decode("", ""));
            throw null;
        }
        ViewActionRunnable runnable = new ViewActionRunnable(aiAgeEditActivity, 0);
        binding.recyclerView.post(runnable);
        return Unit.INSTANCE;
    }
}
