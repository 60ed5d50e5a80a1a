/*
 * Robolectric test of ToastHandler's queue: two queued messages are shown in turn on the main
 * looper, and the paused clock is advanced to check that the long message stays up longer and that
 * the handler clears isShowing once the queue is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToastHandlerTest {

    @Test
    public void queuedMessagesShowOneAfterAnotherLongOnesLonger() {
        ToastHandler handler = new ToastHandler();
        handler.installSafeHandler(Toast.makeText(RuntimeEnvironment.getApplication(), "", Toast.LENGTH_SHORT));
        String longMessage = "This message is longer than twenty characters";
        handler.messageQueue.offer(longMessage);
        handler.messageQueue.offer("Saved");
        // The test sets the flag itself before sending message 1, and the last check expects the
        // handler to clear it.
        handler.isShowing = true;
        handler.sendEmptyMessage(1);

        // idle() runs only messages that are already due and does not move the paused clock, so
        // the first toast appears at time zero.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(longMessage, ShadowToast.getTextOfLatestToast());
        // a long message stays 3.2 s, so the next one has not come at 2.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(longMessage, ShadowToast.getTextOfLatestToast());
        // 2500 + 800 = 3300 ms, just past the long message's 3.2 s, so "Saved" is now the latest
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(handler.isShowing);

        // The clock reaches 5600 ms, 2400 ms after "Saved" appeared at 3200 ms; the short message
        // must have ended by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
        assertFalse(handler.isShowing);
        assertTrue(handler.messageQueue.isEmpty());
    }
}
