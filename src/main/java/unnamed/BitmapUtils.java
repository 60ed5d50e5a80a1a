package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {
    public static Bitmap decodeRotatedBitmap(int length, byte[] bytes) throws IOException {
        int rotation = 0;
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, length, null);
        if (decodeByteArray == null) {
            throw gk0.a(new IllegalStateException(), "Could not decode image data");
        }
        XH exif;
        try (InputStream stream = new ByteArrayInputStream(bytes)) {
            exif = new XH(stream);
        }
        XH.c orientationAttribute = exif.c("Orientation");
        int orientation = 1;
        if (orientationAttribute != null) {
            try {
                orientation = orientationAttribute.e(exif.f);
            } catch (NumberFormatException e) {
                // an unreadable orientation leaves the image unrotated
            }
        }
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                break;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
        }
        return decodeByteArray;
    }

    public static Bitmap decodeResource(android.content.res.Resources resources, int id) {
        return BitmapFactory.decodeResource(resources, id);
    }

    public static boolean isBitmapValid(Bitmap bitmap) {
        return ImageUtils.isBitmapValid(bitmap);
    }

    public static boolean isValid(Bitmap bitmap) {
        return ImageUtils.isBitmapValid(bitmap);
    }

    /** The bitmap's pixel config, or ARGB_8888 when it has none (hardware or unknown). */
    public static android.graphics.Bitmap.Config getConfigOrDefault(android.graphics.Bitmap bitmap) {
        android.graphics.Bitmap.Config config = bitmap.getConfig();
        return config != null ? config : android.graphics.Bitmap.Config.ARGB_8888;
    }
}
