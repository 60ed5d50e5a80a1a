package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/** Detects taps, double taps and flings on an editor view for its gesture listener. */
public class TouchGestureDetector extends GestureDetector {

    public TouchGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
