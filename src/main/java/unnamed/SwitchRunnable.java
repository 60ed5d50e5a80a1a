/*
 * Runs one of six UI actions, chosen by the action code, against target, which must be of the type
 * that case casts to. Codes 1 and 2 set a result image's aspect ratio to that of a stored bitmap.
 * Code 3 requests enhancement of the avatar on the current pager page, 4 hides a tips view, 5
 * advances a loading dialog and schedules its hide action, and 6 starts an animator. Any other
 * code does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.constraintlayout.widget.ConstraintSet;

import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;

public final class SwitchRunnable implements Runnable
{
    /**
     * Selects the branch in run; only the values 1 to 6 have an effect.
     */
    public final int action;
    /**
     * The object the chosen action works on; a target of the wrong type throws ClassCastException
     * in run.
     */
    public final Object target;

    public SwitchRunnable( Object obj, int n ) {
        action = n;
        target = obj;
    }

    @Override
    public final void run() {
        Object obj = target;
        switch (action) {
            case 1: {
                String tag = AiBabyResultActivity.TAG;
                // Cloning the layout's current constraints means applyTo changes only the image's
                // ratio and keeps the rest of the layout.
                ConstraintSet constraintSet = new ConstraintSet();
                AiBabyResultActivity aiBabyResultActivity = (AiBabyResultActivity) obj;
                ActivityAiBabyResultBinding babyBinding = aiBabyResultActivity.binding;
                // Every binding read is null-checked; if the binding was never set, Preconditions
                // throws instead of touching views.
                if (babyBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                constraintSet.clone(babyBinding.layoutResult);
                Bitmap previewBitmap = aiBabyResultActivity.previewBitmap;
                Integer width = previewBitmap != null ? Integer.valueOf(previewBitmap.getWidth()) : null;
                Bitmap previewBitmap2 = aiBabyResultActivity.previewBitmap;
                Integer height = previewBitmap2 != null ? Integer.valueOf(previewBitmap2.getHeight()) : null;
                // A "width:height" ratio for ConstraintSet; for example, a 1080 by 1920 bitmap
                // gives "1080:1920".
                String ratio = width + ":" + height;
                babyBinding = aiBabyResultActivity.binding;
                if (babyBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                constraintSet.setDimensionRatio(babyBinding.ivResult.getId(), ratio);
                babyBinding = aiBabyResultActivity.binding;
                if (babyBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                // Writes the changed constraints back to the same layout they were cloned from.
                constraintSet.applyTo(babyBinding.layoutResult);
                return;
            }
            case 2: {
                ConstraintSet constraintSet2 = new ConstraintSet();
                AiMuscleEditActivity aiMuscleEditActivity = (AiMuscleEditActivity) obj;
                MuscleEditBinding muscleBinding = aiMuscleEditActivity.binding;
                if (muscleBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                // Same clone, set ratio and apply sequence as case 1, here for the muscle edit
                // preview image and its result bitmap.
                constraintSet2.clone(muscleBinding.constraintLayout);
                Bitmap resultBitmap = aiMuscleEditActivity.resultBitmap;
                Integer width = resultBitmap != null ? Integer.valueOf(resultBitmap.getWidth()) : null;
                Bitmap resultBitmap2 = aiMuscleEditActivity.resultBitmap;
                Integer height = resultBitmap2 != null ? Integer.valueOf(resultBitmap2.getHeight()) : null;
                String ratio = width + ":" + height;
                muscleBinding = aiMuscleEditActivity.binding;
                if (muscleBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                constraintSet2.setDimensionRatio(muscleBinding.previewImage.getId(), ratio);
                muscleBinding = aiMuscleEditActivity.binding;
                if (muscleBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                constraintSet2.applyTo(muscleBinding.constraintLayout);
                return;
            }
            case 3: {
                AvatarEditActivity avatarEditActivity = (AvatarEditActivity) obj;
                List list = avatarEditActivity.avatarItems;
                AvatarEditBinding avatarBinding = avatarEditActivity.binding;
                if (avatarBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                // The pager's current index selects the item, so avatarItems must have an entry at
                // that index.
                avatarEditActivity.requestEnhance((AvatarItem) list.get(avatarBinding.viewPager.getCurrentItem()));
                return;
            }
            case 4: {
                GalleryBannerBinding bannerBinding = ((GalleryBannerActivity) obj).binding;
                if (bannerBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(bannerBinding.tipsView, false);
                return;
            }
            case 5: {
                LoadingDialogFragment loadingDialog = (LoadingDialogFragment) obj;
                // Each run raises the progress by 10; for example, 40 becomes 50.
                loadingDialog.setProgress(loadingDialog.progress + 10);
                // The dialog's hide action is scheduled 1500 ms later rather than run at once.
                MainThreadPoster2.postDelayed(loadingDialog.hideAction, 1500L);
                return;
            }
            case 6:
                ((ValueAnimatorTarget) obj).animator.start();
                return;
        }
    }
}
