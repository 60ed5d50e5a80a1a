/*
 * ImageTarget that shows a loaded resource by casting it to Bitmap and setting it on the wrapped
 * ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ImageTarget {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Object obj) {
        this.imageView.setImageBitmap((Bitmap) obj);
    }
}
