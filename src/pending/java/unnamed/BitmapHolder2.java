/*
 * An abstract TimedAnimator that holds a Bitmap field for subclasses to use.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapHolder2  extends TimedAnimator{

    public Bitmap bitmap;
}
