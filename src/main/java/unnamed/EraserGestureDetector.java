package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/** The eraser view's gesture detector (double tap and the like, passed to its listener). */
public final class EraserGestureDetector extends GestureDetector {

    public EraserGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
