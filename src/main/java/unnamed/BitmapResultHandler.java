/*
 * Runs as a one-argument callback that, when the captured bitmap passes ImageUtils.isBitmapValid,
 * asks the activity's lazily created ImageResultViewModel to save that bitmap to the activity's
 * result path. The callback returns Unit.INSTANCE on every path, whether or not a save was
 * started.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

public final class BitmapResultHandler implements Function1 {
   public final Bitmap bitmap;
   public final ImageResultNewActivity activity;

   public BitmapResultHandler(Bitmap bitmap, ImageResultNewActivity activity) {
      this.bitmap = bitmap;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object error) {
      Throwable throwable = (Throwable)error;
      String tag = ImageResultNewActivity.tag;
      Bitmap bitmap = this.bitmap;
      if (ImageUtils.isBitmapValid(bitmap)) {
         BaseResultActivity activity = this.activity;
         ImageResultViewModel viewModel = (ImageResultViewModel)activity.viewModelLazy.getValue();
         Preconditions.checkNotNull(bitmap);
         String resultPath;
         // No save is started while the activity has no result path; the callback simply returns.
         if ((resultPath = activity.resultPath) == null) {
            return Unit.INSTANCE;
         }

         ParcelableValue data = activity.getResultData().data;
         boolean matched;
         String type;
         // The flag handed to launchSave is true only when result data exists, its type is
         // non-null and that type matches the decoded pattern; a null at any step gives false.
         if (data != null && (type = data.type) != null && StringUtils.matches(type, StringDecoder.decode("", ""), false)) {
            matched = true;
         } else {
            matched = false;
         }

         ImageResultViewModel.launchSave(viewModel, bitmap, resultPath, matched, 8);
      }

      return Unit.INSTANCE;
   }
}
