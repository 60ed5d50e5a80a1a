package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/** Runs a bitmap through a GPU image filter off screen (GPUImage). */
public final class ImageFilterRunner {

    public final GPUImage gpuImage;
    public final FilterRenderer renderer = new FilterRenderer();
    public BitmapFilter filter;

    public ImageFilterRunner(Context context) {
        this.gpuImage = new GPUImage(context);
    }

    /** The bitmap drawn through the renderer's filter (else this runner's). */
    public Bitmap applyFilter(Bitmap bitmap) {
        renderer.runPending();
        BitmapFilter active = renderer.filter != null ? renderer.filter : filter;
        if (active != null) {
            gpuImage.setFilter(active);
        }
        return gpuImage.getBitmapWithFilterApplied(bitmap);
    }
}
