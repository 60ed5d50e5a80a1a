/*
 * Glide transition options that can be set to cross-fade drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide transition options that cross-fade drawables. */
public final class CrossFadeOptions extends TransitionOptions<CrossFadeOptions, Drawable> {
    /**
     * Uses a factory with the builder's defaults and returns these options for chaining.
     */
    public CrossFadeOptions crossFade() {
        return transition(new DrawableCrossFadeFactory.Builder().build());
    }
}
