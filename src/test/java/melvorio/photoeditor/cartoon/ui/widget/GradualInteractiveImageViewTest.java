/*
 * Tests a zoomable picture view by laying it out at 400x400 with a 200x100 bitmap, feeding it
 * synthetic touches through onTouchEvent and reading its transform matrix. The drag test moves the
 * picture and then runs the main looper for a second so the release animation can return the
 * picture to its fitted place. The other test shows the original bitmap and checks that touches
 * are not consumed and that mode is 0 again after the switch back.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GradualInteractiveImageViewTest {

    /**
     * The view is measured and laid out before the bitmap is set, and the fit the tests expect
     * matches that 400x400 size: scale 400 / 200 = 2, and vertical offset (400 - 100 * 2) / 2 =
     * 100.
     */
    private static GradualInteractiveImageView laidOut() {
        GradualInteractiveImageView view = new GradualInteractiveImageView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        view.setBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        return view;
    }

    /**
     * Down time and event time are both now, meta state 0; returns whether the view consumed the
     * event.
     */
    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Copies the 3x3 matrix into the nine slots indexed by Matrix.MSCALE_X, MTRANS_X, MTRANS_Y and
     * the rest.
     */
    private static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    @Test
    public void aDragMovesThePictureAndLiftingSnapsItBackOverTheFrame() {
        GradualInteractiveImageView view = laidOut();
        // 200x100 fitted into 400x400: scale 2, centred vertically
        float[] fitted = values(view.transform);
        assertEquals(2f, fitted[Matrix.MSCALE_X], 1e-4f);
        assertEquals(100f, fitted[Matrix.MTRANS_Y], 1e-4f);

        // A drag of (+30, +20) from the fitted translation (0, 100) is expected to give (30, 120),
        // so the picture follows the finger one to one with no change of scale.
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 130, 120);
        float[] dragged = values(view.transform);
        assertEquals(30f, dragged[Matrix.MTRANS_X], 1e-4f);
        assertEquals(120f, dragged[Matrix.MTRANS_Y], 1e-4f);

        touch(view, MotionEvent.ACTION_UP, 130, 120);
        // One second of main-looper time lets the snap-back after the lift run to its end; the 0.5
        // tolerance allows for an end point that is not exact.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float[] snapped = values(view.transform);
        assertEquals(0f, snapped[Matrix.MTRANS_X], 0.5f);
        assertEquals(100f, snapped[Matrix.MTRANS_Y], 0.5f);
        assertEquals(2f, snapped[Matrix.MSCALE_X], 1e-3f);
    }

    @Test
    public void touchesAreLeftAloneWhileTheOriginalIsShown() {
        GradualInteractiveImageView view = laidOut();
        // With the original shown, ACTION_DOWN returns false, and the move that follows leaves the
        // translation at 0.
        view.setOrgBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        view.setMode(true);
        assertFalse(touch(view, MotionEvent.ACTION_DOWN, 100, 100));
        touch(view, MotionEvent.ACTION_MOVE, 160, 160);
        assertEquals(0f, values(view.transform)[Matrix.MTRANS_X], 1e-4f);

        // the fade back to the result returns the view to touch mode
        view.setMode(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, view.mode);
    }
}
