package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Makes the path a result image is saved to: a new time-stamped file in the app's folder under the
 * device's pictures; a styled result (which may keep transparency) is saved as PNG, others as JPEG.
 */
public final class SavePathFactory {

    public static final SavePathFactory INSTANCE = new SavePathFactory();

    private SavePathFactory() {
    }

    public final String create(Context context, boolean png) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!base.exists()) {
            base.mkdirs();
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(base, "IMG_" + stamp + (png ? ".png" : ".jpg")).getPath();
    }

    /** The callers' form: bit 2 of {@code mask} leaves {@code png} at its default (false). */
    public static String create(SavePathFactory factory, Context context, boolean png, int mask) {
        return factory.create(context, (mask & 2) == 0 && png);
    }
}
