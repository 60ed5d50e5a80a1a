package unnamed;

import android.graphics.Bitmap;

/**
 * A crop chosen in an editor, in fractions of the picture: origin (x, y) and size (width, height),
 * with the aspect ratio and the name of the ratio picked. The default is the whole picture.
 */
public final class CropFilter {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float ratio;
    public final String ratioName;

    public CropFilter() {
        this(0.0F, 0.0F, 1.0F, 1.0F, 1.0F, "Free");
    }

    public CropFilter(float x, float y, float width, float height, float ratio, String ratioName) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.ratioName = ratioName;
    }

    /** The part of {@code source} this crop covers (at least one pixel each way, inside the picture); null for none. */
    public Bitmap crop(Bitmap source) {
        if (source == null) return null;
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        int left = Math.max(0, Math.min(sourceWidth - 1, Math.round(x * sourceWidth)));
        int top = Math.max(0, Math.min(sourceHeight - 1, Math.round(y * sourceHeight)));
        int cropWidth = Math.max(1, Math.min(sourceWidth - left, Math.round(width * sourceWidth)));
        int cropHeight = Math.max(1, Math.min(sourceHeight - top, Math.round(height * sourceHeight)));
        return Bitmap.createBitmap(source, left, top, cropWidth, cropHeight);
    }
}
