/*
 * Reads colours and colour state lists from a context's theme, derives a disabled colour, and
 * checks for an AppCompat theme. The lookups share one single-element attribute array and a
 * per-thread TypedValue so they don't allocate on each call, and every TypedArray is recycled in a
 * finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeUtils {
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final int[] DISABLED_STATE_SET = {-16842910};
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] FOCUSED_STATE_SET = {16842908};
    public static final int[] PRESSED_STATE_SET = {16842919};
    /**
     * Shared by both lookups: each writes its attribute id into slot 0 just before
     * obtainStyledAttributes reads it, so calls must not interleave.
     */
    public static final int[] tempStateArray;
    /**
     * Per-thread scratch value, created lazily in getDisabledColor.
     */
    public static final ThreadLocal<TypedValue> tlTypedValue;

    static {
        ThreadLocal<TypedValue> thread_local = new ThreadLocal<TypedValue>();
        tlTypedValue = thread_local;
        tempStateArray = new int[1];
    }

    /**
     * Only logs when the theme lacks AppCompatTheme entry 117; it never throws, and the array is
     * recycled either way.
     */
    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Styleables.AppCompatTheme);
        try {
            if (!obtainStyledAttributes.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * A stateful list wins and yields its colour for DISABLED_STATE_SET, falling back to the
     * list's default; otherwise the plain colour's alpha is scaled by the float read from the
     * theme.
     */
    public static int getDisabledColor(Context context, int themeAttrId) {
        ColorStateList themeAttrColorStateList = getThemeAttrColorStateList(context, themeAttrId);
        if (themeAttrColorStateList != null && themeAttrColorStateList.isStateful()) {
            return themeAttrColorStateList.getColorForState(DISABLED_STATE_SET, themeAttrColorStateList.getDefaultColor());
        }
        ThreadLocal<TypedValue> thread_local = tlTypedValue;
        TypedValue typedValue = thread_local.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            thread_local.set(typedValue);
        }
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        int themeAttrColor = getThemeAttrColor(context, themeAttrId);
        // Example: alpha 255 with a factor of 0.5 gives round(127.5) = 128, and the RGB part is
        // kept.
        return ColorHelper.setAlphaComponent(themeAttrColor, Math.round(((float) Color.alpha(themeAttrColor)) * f));
    }

    /**
     * Returns 0 when the attribute is unset.
     */
    public static int getThemeAttrColor(Context context, int i) {
        int[] iArr = tempStateArray;
        iArr[0] = i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            return obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int i) {
        int[] iArr = tempStateArray;
        iArr[0] = i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            if (obtainStyledAttributes.hasValue(0)) {
                // A resource reference is resolved through ResourceCompat first; if there is none,
                // or it yields null, the array's own getColorStateList result is returned, which
                // may be null.
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList colorStateList = ResourceCompat.getColorStateList(context, resourceId);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }
            return obtainStyledAttributes.getColorStateList(0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
