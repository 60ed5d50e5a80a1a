/*
 * Checks the ad click limiter against its stored preferences. The daily limit is read from
 * "ad_click_times", and each recorded click moves the count toward it. Zeroing the stored start
 * time starts a new day and clears the count. A limiter left disabled records nothing and never
 * reports the limit.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdClickLimiterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void clicksOfTheDayReachTheConfiguredLimit() {
        // Limit of 2: the check reads false with no clicks, false after one, and true after the
        // second.
        PreferenceReader.getPreferences(app).edit().putInt("ad_click_times", 2).commit();
        AdClickLimiter limiter = new AdClickLimiter();
        limiter.enabled = true;

        assertFalse(limiter.isAdClickLimitReached(app));
        limiter.recordAdClick(app);
        assertFalse(limiter.isAdClickLimitReached(app));
        limiter.recordAdClick(app);
        assertTrue(limiter.isAdClickLimitReached(app));

        // A start time of 0 makes the stored day look long past, so the next check starts a fresh
        // count.
        PreferenceReader.getPreferences(app).edit().putLong("last_start_click_ad_time", 0L).commit();
        assertFalse("a new day starts the count again", limiter.isAdClickLimitReached(app));
    }

    @Test
    public void disabledLimiterNeitherCountsNorLimits() {
        PreferenceReader.getPreferences(app).edit().putInt("ad_click_times", 0).commit();
        // enabled is left at its default here, so the limiter is off.
        AdClickLimiter limiter = new AdClickLimiter();

        limiter.recordAdClick(app);
        assertFalse(limiter.isAdClickLimitReached(app));
        // A disabled limiter writes no click count at all, not even a zero.
        assertFalse(PreferenceReader.getPreferences(app).contains("have_click_ad_times"));
    }
}
