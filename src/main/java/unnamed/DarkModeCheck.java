/*
 * Reports whether the given Resources are in night mode, returning the answer as a boxed boolean
 * from invoke.
 */
package unnamed;

import android.content.res.Resources;

public final class DarkModeCheck extends ArityLambda implements Function1 {
    public static final DarkModeCheck DARK_MODE_CHECK = new DarkModeCheck(1);

    @Override
    public final Object invoke(Object p0) {
        Resources resources = (Resources) p0;
        Preconditions.checkParameterNotNull(resources, "resources");
        // 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so other night bits
        // read as false.
        return (resources.getConfiguration().uiMode & 48) == 32;
    }

    public DarkModeCheck(int i) {
        super(i);
    }
}
