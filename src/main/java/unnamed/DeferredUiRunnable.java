/*
 * Runs one of several view updates on a target object, with the update chosen by kind. The
 * target's runtime type must match the kind or the cast throws ClassCastException. Kind 0 gives
 * the age editor's content view the bitmap's aspect ratio, and kind 2 shows the result bitmap.
 * Kind 8 shifts a progress label, and kind 7 only checks the target for null. Any other kind sizes
 * a portrait panel to the screen space that is left.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionResultActivity;

public final class DeferredUiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredUiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String str = AiAgeEditActivity.tag;
                AiAgeEditBinding binding;
                androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                // The binding is read and null-checked again before each use; a null binding ends
                // in throwUninitializedProperty.
                binding = ((AiAgeEditActivity) target).binding;
                if (binding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                // Cloning the current constraints means applyTo later changes only the dimension
                // ratio and keeps the rest of the layout.
                constraintSet.clone(binding.rootLayout);
                Bitmap bitmap = ((AiAgeEditActivity) target).originalBitmap;
                // Builds a "width:height" ratio, e.g. a 1080x1920 bitmap gives "1080:1920"; with
                // no bitmap both parts print as "null".
                String ratioString = ((bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null) + ":") + (bitmap != null ? Integer.valueOf(bitmap.getHeight()) : null);
                binding = ((AiAgeEditActivity) target).binding;
                if (binding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                constraintSet.setDimensionRatio(binding.contentView.getId(), ratioString);
                binding = ((AiAgeEditActivity) target).binding;
                if (binding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                constraintSet.applyTo(binding.rootLayout);
                return;
            }
            case 2: {
                ExpressionBinding binding = ((AiExpressionResultActivity) target).binding;
                if (binding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                binding.imageView.setImageBitmap(((AiExpressionResultActivity) target).bitmap);
                return;
            }
            case 7:
                ((CropEditorState) target).getClass();
                return;
            case 8: {
                FullScreenLoadingDialogFragment loadingDialogFragment2 = (FullScreenLoadingDialogFragment) target;
                View currentView = loadingDialogFragment2.progressText;
                // Centers the label on the progress point: value percent of maxItems, minus half
                // the label width. For example, value 50, maxItems 400 and width 60 give 200 - 30
                // = 170.
                float translateX = (((Number) loadingDialogFragment2.viewModelLazy.getValue()).intValue() * loadingDialogFragment2.maxItems) / 100.0f - (currentView != null ? currentView.getWidth() : 0) / 2;
                View progressText = loadingDialogFragment2.progressText;
                if (progressText != null) {
                    MelvoRioApplication app = MelvoRioApplication.instance;
                    // In right-to-left layouts the shift is negated, so the label moves the other
                    // way.
                    progressText.setTranslationX(DensityUtil.isRtl(MelvoRioApplication.AppContextHolder.getContext()) ? -translateX : translateX);
                }
                return;
            }
            default: {
                String str2 = SubsProFragment2.SCREEN_NAME;
                MelvoRioApplication app2 = MelvoRioApplication.instance;
                // Screen height less 162 dp, the two panels and the title gives the free height.
                // The target view gets the ratio width:free height, e.g. "1080:1500".
                int deviceWidth = DensityUtil.getDisplayMetrics(MelvoRioApplication.AppContextHolder.getContext().getApplicationContext()).widthPixels;
                int deviceHeight = DensityUtil.getScreenHeight(MelvoRioApplication.AppContextHolder.getContext(), false) - (int) DensityUtil.dpToPxFloat(MelvoRioApplication.AppContextHolder.getContext(), 162.0f);
                AiPortraitBinding binding2 = (AiPortraitBinding) target;
                int contentHeight = (deviceHeight - binding2.firstPanel.getHeight()) - binding2.secondPanel.getHeight();
                int titleHeight = binding2.titleText.getHeight();
                androidx.constraintlayout.widget.ConstraintSet constraintSet2 = new androidx.constraintlayout.widget.ConstraintSet();
                constraintSet2.clone(binding2.bottomLayout);
                constraintSet2.setDimensionRatio(R.id.akq, deviceWidth + ":" + (contentHeight - titleHeight));
                constraintSet2.applyTo(binding2.bottomLayout);
                return;
            }
        }
    }
}
