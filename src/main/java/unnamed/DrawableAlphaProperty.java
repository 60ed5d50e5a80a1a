/*
 * Exposes a Drawable's alpha (0 to 255, as Drawable uses it) as an Integer property named
 * drawableAlphaCompat, so property-based animators can read it through getAlpha and write it
 * through setAlpha via the shared ALPHA instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final DrawableAlphaProperty ALPHA;

    static {
        DrawableAlphaProperty property = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");
        new WeakHashMap<>();
        ALPHA = property;
    }

    public DrawableAlphaProperty(Class<Integer> cls, String str) {
        super(cls, str);
    }

    @Override
    public final Integer get(Drawable drawable) {
        return Integer.valueOf(drawable.getAlpha());
    }

    @Override
    public final void set(Drawable drawable, Integer num) {
        drawable.setAlpha(num.intValue());
    }
}
