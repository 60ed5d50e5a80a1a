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
    public final int action;
    public final Object target;

    public SwitchRunnable( Object obj, int n ) {
        action = n;
        target = obj;
    }

    @Override
    public final void run() {
        Object obj = target;
        switch (action) {
            case 0: {
                AgeEditBinding ageBinding = ((AiAgeEditActivity) obj).binding;
                if (ageBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(ageBinding.tipsView, false);
                return;
            }
            case 1: {
                String tag = AiBabyResultActivity.TAG;
                ConstraintSet constraintSet = new ConstraintSet();
                AiBabyResultActivity aiBabyResultActivity = (AiBabyResultActivity) obj;
                BabyResultBinding babyBinding = aiBabyResultActivity.binding;
                if (babyBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                constraintSet.clone(babyBinding.constraintLayout);
                Bitmap previewBitmap = aiBabyResultActivity.previewBitmap;
                Integer width = previewBitmap != null ? Integer.valueOf(previewBitmap.getWidth()) : null;
                Bitmap previewBitmap2 = aiBabyResultActivity.previewBitmap;
                Integer height = previewBitmap2 != null ? Integer.valueOf(previewBitmap2.getHeight()) : null;
                String ratio = width + ":" + height;
                babyBinding = aiBabyResultActivity.binding;
                if (babyBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                constraintSet.setDimensionRatio(babyBinding.previewImage.getId(), ratio);
                babyBinding = aiBabyResultActivity.binding;
                if (babyBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                constraintSet.applyTo(babyBinding.constraintLayout);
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
                List list = avatarEditActivity.avatarResults;
                AvatarEditBinding avatarBinding = avatarEditActivity.binding;
                if (avatarBinding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                avatarEditActivity.requestEnhance((AiAvatarResultBean) list.get(avatarBinding.viewPager.getCurrentItem()));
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
                loadingDialog.setProgress(loadingDialog.progress + 10);
                MainThreadPoster2.postDelayed(loadingDialog.hideAction, 1500L);
                return;
            }
            case 6:
                ((ValueAnimatorTarget) obj).animator.start();
                return;
            case 7: {
                ProfileInstallerExecutor executor = new ProfileInstallerExecutor();
                androidx.profileinstaller.c.c_2 c_2 = androidx.profileinstaller.c.a;
                androidx.profileinstaller.c.b((Context) obj, executor, c_2, false);
                return;
            }
            default: {
                VideoSurfaceView surfaceView = (VideoSurfaceView) obj;
                Surface surface = surfaceView.surface;
                if (surface != null) {
                    for (VideoSurfaceView.SurfaceListener listener : surfaceView.surfaceListeners) {
                        listener.onSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            }
        }
    }
}
