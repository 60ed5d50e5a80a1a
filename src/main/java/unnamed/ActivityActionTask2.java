/*
 * Packs many small no-argument actions into one class. The constructor stores a target object and
 * a kind number, and c() casts the target to the type that kind expects and runs one branch. Each
 * branch either reads a value from the target and returns it, or acts on the target and returns
 * WL0.a. The values it can return are an intent extra, a view, an iterator or a new adapter.
 * Target and kind must match: a mismatched pair fails with a ClassCastException when c() runs, not
 * at construction. Any kind outside 0 to 12 falls to the default branch, which treats the target
 * as a StoreAiAvatarActivity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

public final class ActivityActionTask2 implements Function0Alias {
   /**
    * Selects the branch that c() runs; it is fixed at construction, so one instance always
    * performs the same action.
    */
   public final int kind;
   /**
    * Object the chosen branch acts on; its real type depends on kind, and c() casts it without any
    * check.
    */
   public final Object target;

   public ActivityActionTask2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object c() {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            String beautyTag = AiBeautyEditActivity.TAG;
            // Returns the string extra stored under a decoded key, or null when the launching
            // intent has no such extra.
            return ((AiBeautyEditActivity)target).getIntent().getStringExtra(StringDecoder.decode("", ""));
         // Runs the wrapped Function0Alias only for its effect; its return value is dropped and
         // WL0.a is returned instead.
         case 1:
            String expressionTag = AiExpressionActivity.TAG;
            ((Function0Alias)target).c();
            return WL0.a;
         case 2:
            String muscleTag = AiMuscleActivity.TAG;
            return ((AiMuscleActivity)target).getIntent().getStringExtra(StringDecoder.decode("", ""));
         case 3:
            String portraitTag = AiPortraitActivity.TAG;
            BaseActivity portraitActivity = (AiPortraitActivity)target;
            // Starts the camera through processStartUpCamera and stores the URI it returns as the
            // activity's camera temp file URI.
            portraitActivity.setMCameraTempFileUri(portraitActivity.processStartUpCamera());
            return WL0.a;
         case 4:
            String videoTag = AiVideoResultActivity.TAG;
            ToastManager toastManager = ToastManager.INSTANCE;
            AiVideoResultActivity videoActivity = (AiVideoResultActivity)target;
            // Queues a toast built from a string resource, then closes the video result screen.
            toastManager.enqueueMessage(videoActivity.getString(2131887000));
            videoActivity.finish();
            return WL0.a;
         case 5:
            String avatarTag = AvatarEditActivity.LOG_TAG;
            return ((AvatarEditActivity)target).getIntent().getStringExtra(StringDecoder.decode("", ""));
         case 6:
            // Returns a fresh iterator over the target list on each call.
            return ((List)target).iterator();
         case 7:
            ImageGalleryFragment photoFragment = ((GalleryBannerActivity)target).photoFragment;
            // The photo fragment may not exist yet; when it is null nothing is refreshed, but the
            // branch still returns WL0.a.
            if (photoFragment != null) {
               photoFragment.getViewModel().refresh(null);
            }

            return WL0.a;
         case 8:
            TabItem selectedItem = ((ChangeBgFragment2)target).selectedItem;
            ArrayList templates;
            // Falls back to an empty list when no tab is selected or the tab has no pages, so the
            // adapter is never built over null.
            if (selectedItem == null || (templates = selectedItem.pages) == null) {
               templates = new ArrayList<>();
            }

            StringDecoder.decode("", "");
            SelectableTemplateAdapter adapter = new SelectableTemplateAdapter(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.lj, templates);
            // Sets the selection to -1, an index no item has, so no template starts out selected.
            adapter.selectedPosition = -1;
            return adapter;
         case 9:
            String neonTag = ImageNeonFragment.TAG;
            // Returns the matching child view, or null when findViewById finds no view with that
            // id.
            return ((ImageNeonFragment)target).h0().findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.jz);
         case 10:
            String mainTag = MainActivity.TAG;
            // Reads a boolean extra, which defaults to false when the intent lacks it.
            return ((MainActivity)target).getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
         case 11:
            String portraitEditTag = PortraitEditActivity.TAG;
            ((kotlin.jvm.functions.Function0) target).invoke();
            return WL0.a;
         case 12:
            String resultTag = PortraitResultActivity.TAG;
            PortraitResultActivity resultActivity = (PortraitResultActivity)target;
            // The cached bitmaps are loaded and shown only when the pro-state delegate yields
            // true. Otherwise this block is skipped and only the layout step below runs.
            if ((Boolean)resultActivity.proStateDelegate.getValue()) {
               BitmapCache cache = BitmapCache.instance;
               String resultPath = (String)resultActivity.lazyStringDelegate.getValue();
               // Both bitmaps come from BitmapCache by path: the result bitmap from the
               // lazyStringDelegate path, and the original from the lazyFlagDelegate path.
               Bitmap resultBitmap = BitmapCache.loadBitmap(resultPath);
               Bitmap originalBitmap = BitmapCache.loadBitmap((String)resultActivity.lazyFlagDelegate.getValue());
               // The view model receives the flag and both bitmaps before Glide loads the same
               // bitmaps into the original and result image views.
               ImageResultViewModel viewModel = (ImageResultViewModel)resultActivity.imageViewModelDelegate.getValue();
               viewModel.showFlag = (Boolean)resultActivity.secondaryFlagDelegate.getValue();
               viewModel.originalBitmap = originalBitmap;
               viewModel.resultBitmap = resultBitmap;
               com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> originalRequest = com.bumptech.glide.Glide.with(resultActivity).load(originalBitmap);
               PortraitResultBinding originalBinding = resultActivity.binding;
               Preconditions.checkNotNull(originalBinding);
               originalRequest.into(originalBinding.originalImage);
               com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> resultRequest = com.bumptech.glide.Glide.with(resultActivity).load(resultBitmap);
               PortraitResultBinding resultBinding = resultActivity.binding;
               Preconditions.checkNotNull(resultBinding);
               resultRequest.into(resultBinding.resultImage);
            }

            // Sizes the result container to the bitmap's aspect ratio. For a 1080 by 1920 bitmap
            // the ratio string is "1080:1920"; it is set on the container's id and applied back to
            // the root layout.
            if (ImageUtils.isValidBitmap(resultActivity.resultBitmap)) {
               androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
               PortraitResultBinding layoutBinding = resultActivity.binding;
               Preconditions.checkNotNull(layoutBinding);
               constraintSet.clone(layoutBinding.rootLayout);
               Bitmap widthSource = resultActivity.resultBitmap;
               Preconditions.checkNotNull(widthSource);
               int width = widthSource.getWidth();
               Bitmap heightSource = resultActivity.resultBitmap;
               Preconditions.checkNotNull(heightSource);
               String ratio = width + ":" + heightSource.getHeight();
               PortraitResultBinding ratioBinding = resultActivity.binding;
               Preconditions.checkNotNull(ratioBinding);
               constraintSet.setDimensionRatio(ratioBinding.resultContainer.getId(), ratio);
               PortraitResultBinding applyBinding = resultActivity.binding;
               Preconditions.checkNotNull(applyBinding);
               constraintSet.applyTo(applyBinding.rootLayout);
               PortraitResultBinding containerBinding = resultActivity.binding;
               Preconditions.checkNotNull(containerBinding);
               StringDecoder.decode("", "");
               View container = containerBinding.resultContainer;
               // If the container already has a settled layout, the bitmap is shown at once.
               // Otherwise a PortraitLayoutListener is attached to the container so it can react
               // when the layout changes.
               if (container.isLaidOut() && !container.isLayoutRequested()) {
                  PortraitResultActivity.showResultBitmap(resultActivity);
               } else {
                  container.addOnLayoutChangeListener(new PortraitLayoutListener(resultActivity));
               }
            }

            return WL0.a;
         default:
            String storeTag = StoreAiAvatarActivity.TAG;
            // Every kind not matched above lands here and reads an int extra, which defaults to 6
            // when the intent lacks it.
            return ((StoreAiAvatarActivity)target).getIntent().getIntExtra(StringDecoder.decode("", ""), 6);
      }
   }
}
