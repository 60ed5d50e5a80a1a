package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * The size a photo is decoded at for the avatar editor: the display's size (the saved state of the
 * screen carries none of its own).
 */
public final class PictureSizes {

    private PictureSizes() {
    }

    public static int widthOf(Bundle savedInstanceState) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    public static int heightOf(Bundle savedInstanceState) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }
}
