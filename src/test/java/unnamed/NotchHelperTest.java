/*
 * Checks that NotchInfo survives a round trip through its toString JSON and parser, and how it
 * reports the tallest notch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotchHelperTest {

    @Test
    public void notchInfoSurvivesItsJsonFormAndReportsTheTallestNotch() {
        NotchHelper.NotchInfo info = new NotchHelper.NotchInfo();
        info.hasNotch = true;
        info.notchRects = Arrays.asList(new Rect(0, 0, 100, 40), new Rect(300, 0, 380, 64));

        NotchHelper.NotchInfo read = NotchHelper.NotchInfo.JsonParser.parseFromJson(info.toString());
        assertTrue(read.hasNotch);
        assertEquals(info.notchRects, read.notchRects);
        // The rects are 40 and 64 tall, so the maximum is 64.
        assertEquals(64, read.getMaxNotchHeight());

        // Unparsable input gives null rather than an exception.
        assertNull(NotchHelper.NotchInfo.JsonParser.parseFromJson(""));
        // With no rects set, the height is 0.
        assertEquals(0, new NotchHelper.NotchInfo().getMaxNotchHeight());
    }
}
