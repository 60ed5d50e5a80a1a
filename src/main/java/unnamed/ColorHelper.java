package unnamed;

import android.graphics.Color;

/** Colour measures used to pick a readable overlay on a picked colour. */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** Relative luminance 0..1 of an ARGB colour (sRGB, Rec. 709 weights). */
    public static double luminance(int color) {
        return 0.2126 * channel(Color.red(color)) + 0.7152 * channel(Color.green(color)) + 0.0722 * channel(Color.blue(color));
    }

    private static double channel(int value) {
        double c = value / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
