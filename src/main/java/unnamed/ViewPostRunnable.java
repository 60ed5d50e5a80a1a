package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.ui.widget.ItemAnimationView;

/**
 * Work a screen posts to a view to run once it is laid out or after a delay. Kind 0: the item
 * animation has ended: the source view shows again, the animation view hides and its end listener
 * hears it. Kind 1: the age page's preview shows the photo it loaded. Kind 3: the avatar result's
 * content view takes the preview height the edit screen handed over. Kind 9: the swap page's photo
 * strip, its container laid out, starts its first photo at the container's middle.
 */
public final class ViewPostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewPostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ItemAnimationView view = (ItemAnimationView) target;
            view.pendingRunnable = null;
            View source = view.sourceView;
            if (source != null) {
                source.setVisibility(View.VISIBLE);
            }
            view.setVisibility(View.GONE);
            Function1<? super Boolean, Unit> listener = view.onAnimationEndListener;
            if (listener != null) {
                listener.invoke(Boolean.TRUE);
            }
            return;
        }
        if (kind == 1) {
            AiAgeEditActivity activity = (AiAgeEditActivity) target;
            AiAgeEditBinding binding = activity.binding;
            if (binding == null) {
                Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            binding.previewImage.setBitmap(activity.originalBitmap);
            return;
        }
        if (kind == 3) {
            AvatarResultActivity activity = (AvatarResultActivity) target;
            AvatarResultBinding binding = activity.binding;
            if (binding == null) {
                Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            ViewGroup.LayoutParams params = binding.contentView.getLayoutParams();
            params.height = activity.previewHeight.getValue();
            binding.contentView.setLayoutParams(params);
            return;
        }
        if (kind == 9) {
            SwapFaceFragment fragment = (SwapFaceFragment) target;
            FragmentBinding binding = fragment.getBinding();
            if (binding != null) {
                binding.recyclerView.addItemDecoration(new ItemOffsetDecoration(fragment));
            }
            return;
        }
        Logger2.logError("ViewPostRunnable", "no posted step for kind " + kind + " on " + target.getClass().getSimpleName());
    }
}
