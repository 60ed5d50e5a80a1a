/*
 * PointF subclass that adds one int constant, DEFAULT_VALUE, set to 0.
 */
package unnamed;

import android.graphics.PointF;

public final class PointFConstants extends PointF {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

}
