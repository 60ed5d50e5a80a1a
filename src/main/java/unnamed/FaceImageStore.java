/*
 * Saves face and style bitmaps as files in one lazily created directory and keeps their paths in a
 * shared map. Face images are keyed by the item hash code plus "_face", and style entries are
 * keyed by the style name. setStyle records a fresh path for a style and makes it current.
 * saveStyleBitmap later files its image under whichever style is current, replacing that path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

public final class FaceImageStore {

    /**
     * One map holds both kinds of key, so the "_face" suffix keeps face entries apart from style
     * names.
     */
    public final HashMap<String, String> paths = new HashMap<>(16);

    /**
     * Starts empty, so calling saveStyleBitmap before any setStyle files the image under the empty
     * key.
     */
    public String currentStyle = "";
    public String saveDir;

    public static void saveFaceBitmap(FaceImageStore faceImageStore, Bitmap orgBitmap, String itemHashCode) {
        if (ImageUtils.isBitmapValid(orgBitmap)) {
            Matrix matrix = new Matrix();
            StringDecoder.decode("", "");
            if (!BitmapUtils3.isBitmapValid(orgBitmap)) {
                orgBitmap = null;
            } else {
                int width = orgBitmap.getWidth();
                int height = orgBitmap.getHeight();
                // Scale down so that neither side exceeds 1300 px
                if (width > 1300 || height > 1300) {
                    float maxSide = 1300;
                    // For 2000x1500 the ratios are 0.65 and about 0.867, so the smaller, 0.65,
                    // gives 1300x975 and keeps the aspect ratio.
                    float min = Math.min(maxSide / width, maxSide / height);
                    matrix.preScale(min, min);
                    orgBitmap = BitmapUtils3.scaleBitmap(orgBitmap, min, min, false);
                }
            }
            // The file name is the int hash of a random UUID, so it can be negative and has no
            // link to the image.
            String str = faceImageStore.getSaveDir() + File.separator + UUID.randomUUID().hashCode();
            BitmapCache.compressToFile(orgBitmap, str);
            faceImageStore.paths.put(itemHashCode + "_face", str);
        }
    }

    public static void saveStyleBitmap(FaceImageStore faceImageStore, Bitmap orgBitmap) {
        if (ImageUtils.isBitmapValid(orgBitmap)) {
            Matrix matrix = new Matrix();
            StringDecoder.decode("", "");
            if (!BitmapUtils3.isBitmapValid(orgBitmap)) {
                orgBitmap = null;
            } else {
                int width = orgBitmap.getWidth();
                int height = orgBitmap.getHeight();
                // Scale down so that neither side exceeds 1300 px
                if (width > 1300 || height > 1300) {
                    float maxSide = 1300;
                    float min = Math.min(maxSide / width, maxSide / height);
                    matrix.preScale(min, min);
                    orgBitmap = BitmapUtils3.scaleBitmap(orgBitmap, min, min, false);
                }
            }
            String str = faceImageStore.getSaveDir() + File.separator + UUID.randomUUID().hashCode();
            BitmapCache.compressToFile(orgBitmap, str);
            // Replaces the path that setStyle put for the current style with the file just
            // written.
            faceImageStore.paths.put(faceImageStore.currentStyle, str);
        }
    }

    public static void setStyle(FaceImageStore faceImageStore, String style) {
        String path = faceImageStore.getSaveDir() + File.separator + UUID.randomUUID().hashCode();
        faceImageStore.currentStyle = style;
        faceImageStore.paths.put(style, path);
    }

    /**
     * Resolves the directory once and creates it with its parents if missing; later calls reuse
     * the cached value.
     */
    public final String getSaveDir() {
        if (this.saveDir == null) {
            String swapFacePath = PlatformHelper.getSwapFacePath();
            this.saveDir = swapFacePath;
            File file = new File(swapFacePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return this.saveDir;
    }

    public final String getStylePath(String style) {
        if (this.paths.containsKey(style)) {
            String str = this.paths.get(style);
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    public final String getFacePath(String itemHashCode) {
        String str = this.paths.get(itemHashCode + "_face");
        return str == null ? "" : str;
    }
}
