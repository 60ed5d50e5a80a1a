/*
 * Connects a TouchDetector to a GestureCallback and tracks, with the scrolling flag, whether the
 * current touch has scrolled or scaled. onEnd reaches the callback only after such a gesture, and
 * the flag is cleared first so each gesture ends once.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.content.Context;
import android.view.MotionEvent;

import unnamed.GestureDetectorFactory;
import unnamed.NullChecks;
import unnamed.StringDecoder;
import unnamed.TouchDetector;
import unnamed.TouchGestureListener;

public final class TouchGestureHelper implements TouchGestureListener {

    public final TouchDetector gestureDetector;
    public final GestureCallback callback;
    public boolean scrolling;

    @Override
    public final void onUp() {
        // A tap with no scroll or scale does not produce onEnd.
        if (this.scrolling) {
            this.scrolling = false;
            this.callback.onEnd();
        }
    }

    @Override
    public final void onDown(MotionEvent motionEvent) {
    }

    @Override
    public final void onScroll(MotionEvent motionEvent, float distanceX, float distanceY) {
        this.scrolling = true;
        this.callback.onScroll(motionEvent, distanceX, distanceY);
    }

    @Override
    public final void onScale(MotionEvent motionEvent, float scaleFactor, float focusX, float focusY) {
        NullChecks.checkNotNullParameter(motionEvent, "event");
        this.scrolling = true;
        this.callback.onScale(scaleFactor, focusX, focusY);
    }

    public TouchGestureHelper(Context context, GestureCallback gestureCallback) {
        StringDecoder.decode("", "");
        this.callback = gestureCallback;
        // Passes this helper as the detector's listener, so detector events come back through the
        // overrides above.
        TouchDetector gestureDetector = GestureDetectorFactory.create(context, (TouchGestureListener) this, null);
        StringDecoder.decode("", "");
        this.gestureDetector = gestureDetector;
    }

    public interface GestureCallback {
        /**
         * By default, a gesture end is handled as a scroll end, which does nothing unless it is
         * overridden.
         */
        default void onEnd() {
            onScrollEnd();
        }

        /** The drag that moved the picture is over. */
        default void onScrollEnd() {
        }

        void onScale(float scaleFactor, float focusX, float focusY);
        void onScroll(MotionEvent motionEvent, float distanceX, float distanceY);
    }
}
