package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** Decides whether an ad-order entry written without a percentage stays in the order: a named entry does. */
public final class AdOrderFilter {
    private AdOrderFilter() {
    }

    public static boolean isEnabled(Context context, String key, String entry) {
        return !TextUtils.isEmpty(entry == null ? null : entry.trim());
    }
}
