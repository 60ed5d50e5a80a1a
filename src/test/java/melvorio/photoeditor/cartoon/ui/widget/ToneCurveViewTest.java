/*
 * Tests a curve editor laid out at 400x400: its starting points in 0..1 coordinates, adding a
 * point by touching between the ends, keeping an end point on its edge while dragged, and the
 * static getPointList for a curve type it does not know.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToneCurveViewTest {

    /**
     * Laid out before setCurveType so touches in view coordinates map onto the 400x400 area.
     */
    private ToneCurveView measured(int curveType) {
        ToneCurveView view = new ToneCurveView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        view.setCurveType(curveType);
        return view;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aNewCurveIsTheIdentityAndATouchBetweenEndsAddsAPoint() {
        // A new curve holds only its two ends, (0, 0) and (1, 1).
        ToneCurveView view = measured(1);
        PointF[] ends = view.getNormalizedPoints();
        assertEquals(2, ends.length);
        assertEquals(0f, ends[0].x, 1e-4f);
        assertEquals(0f, ends[0].y, 1e-4f);
        assertEquals(1f, ends[1].x, 1e-4f);
        assertEquals(1f, ends[1].y, 1e-4f);

        // A touch at x 200 of 400 lands at normalized x 0.5, between the ends, so the new point
        // sits at index 1 of three.
        touch(view, MotionEvent.ACTION_DOWN, 200, 100);
        touch(view, MotionEvent.ACTION_MOVE, 200, 150);
        PointF[] bent = view.getNormalizedPoints();
        assertEquals(3, bent.length);
        assertEquals(0.5f, bent[1].x, 0.01f);
        // Curve type 1 is the one whose edits land in redPoints.
        assertEquals(view.redPoints, ToneCurveView.getPointList(view));
    }

    @Test
    public void anEndPointStaysOnItsEdgeWhenDragged() {
        ToneCurveView view = measured(0);
        // The end point is taken in view coordinates from view.points so the touch hits it
        // exactly.
        PointF start = view.points.get(0);
        touch(view, MotionEvent.ACTION_DOWN, start.x, start.y);
        // Dragging it 100 right and 100 up keeps its x at 0 and adds no point.
        touch(view, MotionEvent.ACTION_MOVE, start.x + 100, start.y - 100);
        assertEquals(0f, view.getNormalizedPoints()[0].x, 1e-4f);
        assertEquals(2, view.getNormalizedPoints().length);
    }

    @Test
    public void anUnknownCurveTypeHasNoPoints() {
        ToneCurveView view = measured(0);
        // Set directly, bypassing setCurveType; getPointList then returns null for type 7.
        view.curveType = 7;
        assertNull(ToneCurveView.getPointList(view));
    }
}
