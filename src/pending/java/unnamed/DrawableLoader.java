/*
 * Loads a drawable by resource id, trying a theme-aware path first and falling back to a plain
 * resource lookup when that path fails; the fast-path flag is shared by all callers.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DrawableLoader {

    public static volatile boolean useFastPath = true;

    public static Drawable loadDrawable(final Context context, final Context context2, final int resourceId, final Resources.Theme theme) {
        if (DrawableLoader.useFastPath) {
            try {
                return loadThemedDrawable(context2, resourceId, theme);
            }
            catch (NoClassDefFoundError ex) {
                // A missing class stays missing, so every later call goes straight to the
                // fallback.
                DrawableLoader.useFastPath = false;
            }
            catch (IllegalStateException ex2) {
                // A state error is rethrown for the app's own package; only another package's
                // context falls back.
                if (context.getPackageName().equals(context2.getPackageName())) {
                    throw ex2;
                }
                return SupportResourceLookup.getDrawable(context2, resourceId);
            }
            catch (Resources.NotFoundException ex3) {}
        }
        // Reached when the flag is off, a class is missing or the resource was not found; a null
        // theme becomes context2's own theme.
        Resources.Theme theme2 = theme;
        if (theme == null) {
            theme2 = context2.getTheme();
        }
        final Resources resources = context2.getResources();
        final ThreadLocal<TypedValue> typedValueCache = ts0.a;
        return ts0.a_2.a(resources, resourceId, theme2);
    }

    public static Drawable loadThemedDrawable(Context context, final int resourceId, final Resources.Theme theme) {
        if (theme != null) {
            final ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
            wrapper.theme = theme;
            wrapper.applyConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return Assertions.getDrawable(context, resourceId);
    }
}
