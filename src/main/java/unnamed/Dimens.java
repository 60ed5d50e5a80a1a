/*
 * Converts dp to pixels at the context's screen density.
 */
package unnamed;

import android.content.Context;

/** dp to pixel conversion. */
public final class Dimens {
    private Dimens() {
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds the value: 1.5 dp at density 3 gives 4.5 + 0.5, so 5
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
