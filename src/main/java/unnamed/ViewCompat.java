package unnamed;

import java.util.WeakHashMap;

/**
 * The view-compat library copy's map of views to their property animators. The release build
 * read it under several names (inlined {@code ViewCompat.animate}); they are one map.
 */
public final class ViewCompat {

    @SuppressWarnings("rawtypes")
    public static final WeakHashMap sViewPropertyAnimatorMap = new WeakHashMap();
    @SuppressWarnings("rawtypes")
    public static final WeakHashMap viewPropertyAnimatorMap = sViewPropertyAnimatorMap;
    @SuppressWarnings("rawtypes")
    public static final WeakHashMap viewInfoMap = sViewPropertyAnimatorMap;
    @SuppressWarnings("rawtypes")
    public static final WeakHashMap animatorMap = sViewPropertyAnimatorMap;
    @SuppressWarnings("rawtypes")
    public static final WeakHashMap viewAnimators = sViewPropertyAnimatorMap;

    private ViewCompat() {
    }
}
