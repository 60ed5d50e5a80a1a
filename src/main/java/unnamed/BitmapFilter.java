package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** The plain GPU image filter (draws the image as it is) the outline view runs its blurred mask through. */
public class BitmapFilter extends GPUImageFilter {
}
