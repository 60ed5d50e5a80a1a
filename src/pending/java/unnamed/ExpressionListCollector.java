/*
 * Receives each emitted list of expressions and brings the edit screen in line with it. The
 * adapter and the activity's own list are replaced. The item whose key matches the widthLazy value
 * becomes the selection and is scrolled into view, and the view model's keys are rebuilt from it.
 * The result bitmap is then reloaded from the sizeLazy path and, if valid, passed to the view
 * model as its source. Last, an IndexedRunnable is posted to the preview view.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;

public final class ExpressionListCollector<T> implements SuspendProcessor {
   public final AiExpressionEditActivity activity;

   public ExpressionListCollector(AiExpressionEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, ContinuationAlias completion) {
      List expressions = (List)value;
      String tag = AiExpressionEditActivity.TAG;
      AiExpressionEditActivity activity = this.activity;
      activity.getAdapter().setList(expressions);
      ArrayList items = activity.expressionItems;
      // Clearing before addAll makes expressionItems match the emitted list instead of growing
      // with each emission.
      items.clear();
      items.addAll(expressions);
      Iterator iterator = items.iterator();

      // Linear search by key. For keys [a, b, c] and a target of b, index ends at 1. With no match
      // the loop sets it to -1, which selects nothing.
      int index = 0;
      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         ExpressionItem item = (ExpressionItem)iterator.next();
         if (Preconditions.areEqual((String)activity.widthLazy.getValue(), item.key)) {
            break;
         }

         index++;
      }

      AiExpressionEditActivity.ExpressionAdapter adapter = activity.getAdapter();
      adapter.selectedPosition = index;
      adapter.notifyDataSetChanged();
      // The adapter and the activity store the same selected index, so both agree after each
      // emission.
      activity.selectedPosition = index;
      if (activity.layoutManager != null) {
         // Middle items scroll with half the u2 dimension as offset, while the first item, the
         // last item and -1 use offset 0. With 5 items, index 2 gets the half offset but 0 and 4
         // do not.
         if (index > 0 && index != activity.getAdapter().getItemCount() - 1) {
            int offset = activity.getResources().getDimensionPixelSize(R.dimen.u2) / 2;
            LinearLayoutManager layoutManager = activity.layoutManager;
            if (layoutManager != null) {
               layoutManager.scrollToPositionWithOffset(index, offset);
            }
         } else {
            LinearLayoutManager layoutManager = activity.layoutManager;
            if (layoutManager != null) {
               layoutManager.scrollToPositionWithOffset(index, 0);
            }
         }
      }

      AiExpressionEditActivity.ExpressionAdapter selectedAdapter = activity.getAdapter();
      List<ExpressionItem> data = selectedAdapter.data;
      ExpressionItem selected = (ExpressionItem)CollectionUtils2.getOrNull(selectedAdapter.selectedPosition, data);
      AiExpressionViewModel viewModel = activity.getViewModel();
      String key;
      // When nothing is selected, or the item has no key, the expression key falls back to an
      // empty string.
      if (selected == null || (key = selected.key) == null) {
         key = "";
      }

      viewModel.expressionKey = key;
      AiExpressionViewModel keyModel = activity.getViewModel();
      StyleModel params = activity.expressionParams;
      Preconditions.checkNotNullParameter(params, "item");
      // taskKey combines the hash code of expressionParams with the expression key, joined with
      // "&", and is registered with the view model's cache group right after.
      keyModel.taskKey = PathUtils2.join(params.hashCode(), keyModel.expressionKey, "&");
      ResultCache.register(keyModel.getCacheGroup(), keyModel.taskKey);
      BitmapCache cache = BitmapCache.instance;
      String path = (String)activity.sizeLazy.getValue();
      cache.getClass();
      activity.resultBitmap = BitmapCache.loadBitmap(path);
      // An invalid or missing bitmap leaves the view model's source bitmap unchanged.
      if (BitmapUtils3.isValid(activity.resultBitmap)) {
         AiExpressionViewModel bitmapModel = activity.getViewModel();
         Bitmap bitmap = activity.resultBitmap;
         Preconditions.checkNotNull(bitmap);
         bitmapModel.setSourceBitmap(bitmap);
      }

      ExpressionEditBinding binding = activity.binding;
      if (binding == null) {
         Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
         throw null;
      }

      IndexedRunnable runnable = new IndexedRunnable(activity, 2);
      // Posting puts the runnable on the preview view's message queue, so it runs after this
      // emission's updates.
      binding.previewView.post(runnable);
      return WL0.a;
   }
}
