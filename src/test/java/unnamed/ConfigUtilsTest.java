/*
 * Checks that readConfigValue finds a key in the JSON config stored under CONFIG_JSON. It returns
 * an empty string when no config is stored, the key is absent or the key is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigUtilsTest {

    @Test
    public void screensReadTheStoredConfigAndGetEmptyWhenKeyOrConfigIsMissing() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("", ConfigUtils.readConfigValue(app, "banner_style"));

        PreferenceReader.getPreferences(app).edit()
                .putString(PreferenceReader.CONFIG_JSON, "{\"banner_style\":\"carousel\",\"limit\":3}").commit();
        assertEquals("carousel", ConfigUtils.readConfigValue(app, "banner_style"));
        // A number comes back as its text, so 3 becomes "3".
        assertEquals("3", ConfigUtils.readConfigValue(app, "limit"));
        assertEquals("", ConfigUtils.readConfigValue(app, "missing"));
        assertEquals("", ConfigUtils.readConfigValue(app, ""));
    }
}
