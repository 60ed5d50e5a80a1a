package unnamed;

import android.graphics.Color;

/** Perceived brightness of a colour. */
public final class ColorTools {
    private ColorTools() {
    }

    /** 0..1 weighted brightness (0.299 R + 0.587 G + 0.114 B). */
    public static double brightness(int color) {
        return (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255.0;
    }
}
