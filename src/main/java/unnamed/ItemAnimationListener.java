package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import melvorio.photoeditor.cartoon.ui.widget.ItemAnimationView;

/** Ends an item animation: once it has run, the view finishes after its end delay. */
public final class ItemAnimationListener extends AnimatorListenerAdapter {
    public final ItemAnimationView view;

    public ItemAnimationListener(ItemAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.cancelPendingRunnable();
        ViewPostRunnable finish = new ViewPostRunnable(view, 0);
        view.pendingRunnable = finish;
        view.postDelayed(finish, view.animationEndDelay);
    }
}
