package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import melvorio.photoeditor.cartoon.photoproc.editorview.FullBodyCartoonCropView;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.ui.widget.GradualInteractiveImageView;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public ViewActionRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        Object obj = this.payload;
        switch (this.kind) {
            case 0: {
                AiAgeEditActivity activity = (AiAgeEditActivity) obj;
                ActivityBinding2 binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                bitmap = activity.previewBitmap;
                binding.previewView.setBitmap(bitmap);
                return;
            }
            case 1: {
                AiBeautyEditActivity activity = (AiBeautyEditActivity) obj;
                BeautyEditViewModel binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                bitmap = activity.sourceBitmap;
                ((GradualInteractiveImageView) binding.previewView).setBitmap(bitmap);
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ((GradualInteractiveImageView) binding.previewView).setOrgBitmap(activity.resultBitmap);
                return;
            }
            case 2: {
                ExpressionBinding binding = ((AiExpressionActivity) obj).binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(binding.progressView, true);
                return;
            }
            case 3: {
                BillingPreferences billingPreferences = BillingPreferences.INSTANCE;
                billingPreferences.getClass();
                Boolean purchased = BillingPreferences.checkPurchaseState();
                ((Callback) obj).onResult(purchased);
                return;
            }
            case 4: {
                ComponentActivity.e holder = (ComponentActivity.e) obj;
                Runnable runnable = holder.n;
                if (runnable != null) {
                    runnable.run();
                    holder.n = null;
                    return;
                }
                return;
            }
            case 5:
                FullBodyCartoonCropView.refreshCrop((FullBodyCartoonCropView) obj);
                return;
            case 6: {
                LifetimeActivity activity = (LifetimeActivity) obj;
                LifetimeViewModel binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                binding.videoView.setLooping(true);
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                String str = activity.pendingPath;
                binding.videoView.setVideoPath(str);
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                binding.videoView.start();
                str = LifetimeActivity.TAG;
                activity.pending = true;
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setEnabledSafely(binding.actionButton, false);
                return;
            }
            default: {
                View view = (View) obj;
                ViewParent parent = view.getParent();
                Preconditions.checkNotNull(parent, StringDecoder.decode("", ""));
                ViewGroup.LayoutParams layoutParams = ((View) parent).getLayoutParams();
                Preconditions.checkNotNull(layoutParams, StringDecoder.decode("", ""));
                CoordinatorLayout.c behavior = ((CoordinatorLayout.f) layoutParams).a;
                Preconditions.checkNotNull(behavior, StringDecoder.decode("", ""));
                ((BottomSheetBehavior) behavior).C(view.getMeasuredHeight());
                return;
            }
        }
    }
}
