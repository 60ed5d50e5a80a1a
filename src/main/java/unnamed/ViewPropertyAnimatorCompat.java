package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import java.lang.ref.WeakReference;

/** A view's property animator, held weakly (the value type of {@link ViewCompat}'s animator map). */
public class ViewPropertyAnimatorCompat {

    private final WeakReference<View> view;

    public ViewPropertyAnimatorCompat(View view) {
        this.view = new WeakReference<>(view);
    }

    /** The view's animator, or null once the view is gone. */
    public ViewPropertyAnimator animator() {
        View target = view.get();
        return target == null ? null : target.animate();
    }
}
