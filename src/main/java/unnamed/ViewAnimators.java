package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** The property animators of views, kept while their views live. */
public final class ViewAnimators {
    public static final WeakHashMap<View, ViewAnimatorWrapper> animatorMap = new WeakHashMap<>();

    private ViewAnimators() {
    }
}
