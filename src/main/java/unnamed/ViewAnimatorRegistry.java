package unnamed;

import java.util.WeakHashMap;

/** The views-to-property-animators map under another name; the same map as {@link ViewCompat}'s. */
public final class ViewAnimatorRegistry {

    @SuppressWarnings("rawtypes")
    public static final WeakHashMap animators = ViewCompat.sViewPropertyAnimatorMap;

    private ViewAnimatorRegistry() {
    }
}
