package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences where ad revenue is summed until it is reported (AdsUtil.reportAdRevenue). */
public final class TaiChiPrefs {

    public static SharedPreferences prefs;

    private TaiChiPrefs() {
    }

    /** Stores the revenue not yet reported. */
    public static void saveTotal(Context context, float total) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("sp_tai_chi", 0);
        }
        prefs.edit().putFloat("taichiTroasCache", total).apply();
    }
}
