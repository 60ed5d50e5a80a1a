/*
 * Shows and dismisses a dialog over a Robolectric activity, then checks that the activity window
 * lets system bars appear transiently by swipe once the dialog closes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.WindowInsetsController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogDismissListenerTest {

    @Test
    public void closingADialogPutsTheScreenBackToFullScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        // The listener gets the activity's window, not the dialog's, so it changes the screen
        // behind the dialog.
        dialog.setOnDismissListener(new DialogDismissListener(activity.getWindow()));
        dialog.show();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle(); // the dismiss listener runs from a posted message

        WindowInsetsController controller = activity.getWindow().getInsetsController();
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.getSystemBarsBehavior());
    }
}
