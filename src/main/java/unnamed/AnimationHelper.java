package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import melvorio.photoeditor.cartoon.ui.widget.ItemAnimationView;

/**
 * Holds the item animation view of an edit page and the container it flies over; the callback
 * gives the page whose enter picture is shown.
 */
public final class AnimationHelper {
    public static final String TAG = "AnimationHelper";

    public final Context context;
    public final ItemAnimationView animationView;
    public final FrameLayout container;
    public ActionHandler callback;

    public AnimationHelper(Context context, ItemAnimationView animationView, FrameLayout container) {
        this.context = context;
        this.animationView = animationView;
        this.container = container;
    }
}
