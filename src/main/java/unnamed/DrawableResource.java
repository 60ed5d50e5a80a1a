/*
 * Wraps a non-null Drawable, handing out fresh copies from its constant state and preparing the
 * bitmap, or a GIF's first frame, before drawing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements ImageResource, DrawPreparable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Logger5.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public void prepareToDraw2() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof GifDrawable) {
            ((GifDrawable) t).getFirstFrame().prepareToDraw();
        }
    }

    @Override
    public final Object get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        // With constant state, each caller gets a new drawable and shares no mutable state such as
        // bounds; without it the wrapped instance itself is returned.
        return constantState == null ? t : constantState.newDrawable();
    }
}
