/*
 * Counts ad clicks in shared preferences and reports whether a daily cap has been hit, doing
 * nothing while enabled is false. recordAdClick adds one to the stored count.
 * isAdClickLimitReached compares the calendar day of the stored period start with today. On a new
 * day it resets the count to zero, stores the current time and answers false; otherwise it checks
 * the count against a configured maximum that defaults to 10.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.Date;
import java.util.Locale;

public class AdClickLimiter {
    public int adClickCount = 0;
    public HeaderList adList;
    public boolean enabled = false;

    public final void recordAdClick(Context context) {
        if (!enabled) {
            return;
        }
        // Reads the stored count and writes it back plus one; apply() stores the edit
        // asynchronously.
        int click = PreferenceReader.getPreferences(context).getInt("have_click_ad_times", 0);
        PreferenceReader.getPreferences(context).edit().putInt(
                "have_click_ad_times", click + 1).apply();
    }

    public final void clearAdList() {
        AbstractCollection list = this.adList;
        if (list != null && list.size() != 0) {
            // nothing is done with a non-empty list
        }
    }

    public final boolean isAdClickLimitReached(Context context) {
        if (!enabled) {
            return false;
        }
        long lastStartClickTime = PreferenceReader.getPreferences(context).getLong("last_start_click_ad_time",
                0L);
        long now = System.currentTimeMillis();

        // Both times are formatted as yyyy-MM-dd in the device time zone, so a period ends at
        // local midnight; with nothing stored, the epoch default gives a different day and the
        // first call resets.
        String d1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(
                lastStartClickTime));
        String d2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(now));
        // A new day resets the click counter
        if (!d1.equals(d2)) {
            // The count and the time go through two separate edits; answering false means the
            // first check of a new day never blocks.
            PreferenceReader.getPreferences(context).edit().putInt("have_click_ad_times",
                    0).apply();
            PreferenceReader.getPreferences(context).edit().putLong(
                    "last_start_click_ad_time", System.currentTimeMillis()).apply();
            return false;
        }

        int click = PreferenceReader.getPreferences(context).getInt("have_click_ad_times", 0);
        String str = "";
        int maxClickTimes = 10;
        if (!(TextUtils.isEmpty(str))) {
            maxClickTimes = PreferenceReader.getConfigInt(context, str, "ad_click_times", 10);
        } else {
            maxClickTimes = PreferenceReader.getConfigInt(context, null, "ad_click_times", 10);

        }
        // With the default cap of 10, a stored count of 10 returns true and 9 returns false.
        return click >= maxClickTimes;
    }
}
