/*
 * Wraps a Context in a theme overlay read from a view's attributes, then applies on top any theme
 * the view itself declares. a returns the context it was given when no overlay is set or when that
 * context already carries the overlay; otherwise it returns a new Mv.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class Fb0 {
    /**
     * Attributes the view's own theme is read from: index 0 is android:theme, and index 1,
     * R.attr.a_t, is used only when index 0 is unset.
     */
    public static final int[] a;
    public static final int[] b;
    
    static {
        a = new int[] { android.R.attr.theme, R.attr.a_t };
        // The overlay attribute, read with the caller's default style attribute n and default
        // style resource n2.
        b = new int[] { R.attr.y3 };
    }
    
    public static Context a(final Context context, final AttributeSet set, final int n, final int n2) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, Fb0.b, n, n2);
        final int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        // Each TypedArray is recycled as soon as its value is read, before any return.
        obtainStyledAttributes.recycle();
        if (resourceId != 0) {
            // Skip wrapping when the context already carries this theme overlay.
            final boolean alreadyThemed = context instanceof Mv && ((Mv)context).a == resourceId;
            if (!alreadyThemed) {
                final Mv themedContext = new Mv(context, resourceId);
                final TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(set, Fb0.a);
                int n3 = obtainStyledAttributes2.getResourceId(0, 0);
                final int resourceId2 = obtainStyledAttributes2.getResourceId(1, 0);
                obtainStyledAttributes2.recycle();
                // android:theme wins over a_t: with both set to T1 and T2 the overlay gets T1,
                // with only a_t set it gets T2, and with neither the overlay is used alone.
                if (n3 == 0) {
                    n3 = resourceId2;
                }
                if (n3 != 0) {
                    // force is true, so the view's theme replaces values the overlay already set.
                    themedContext.getTheme().applyStyle(n3, true);
                }
                return themedContext;
            }
        }
        return context;
    }
}
