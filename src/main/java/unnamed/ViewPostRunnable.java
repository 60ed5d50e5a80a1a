package unnamed;

import android.view.View;

import kotlin.Unit;
import melvorio.photoeditor.cartoon.ui.widget.ItemAnimationView;

/**
 * Work a screen posts to a view to run once it is laid out or after a delay. Kind 0: the item
 * animation has ended: the source view shows again, the animation view hides and its end listener
 * hears it. The other kinds are the screens' own layout steps (not known here; they are logged).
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
        Logger2.logError("ViewPostRunnable", "no posted step for kind " + kind + " on " + target.getClass().getSimpleName());
    }
}
