package a.bd.jniutils;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Images and licence tokens the native-library tests make. */
public final class NativeTestData {
    public static final int SKY = Color.rgb(150, 200, 240);
    public static final int SKIN = Color.rgb(224, 172, 105);
    public static final int DARK = Color.rgb(40, 30, 30);

    private NativeTestData() {
    }

    /** A face-like drawing on a light blue ground: a skin-toned oval at (60..140, 40..150), two dark eyes, a dark mouth. */
    public static Bitmap face() {
        int w = 200, h = 200;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float ex = (x - 100f) / 40f, ey = (y - 95f) / 55f;
                int c = ex * ex + ey * ey <= 1f ? SKIN : SKY;
                if (inCircle(x, y, 84, 82, 6) || inCircle(x, y, 116, 82, 6) || (y >= 122 && y <= 127 && x >= 88 && x <= 112)) {
                    c = DARK;
                }
                px[y * w + x] = c;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** A white image with nothing on it. */
    public static Bitmap blank() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    private static boolean inCircle(int x, int y, int cx, int cy, int r) {
        return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r;
    }

    /** An SDK token naming packageName and a certificate digest that is not the app's. */
    public static String token(String packageName) throws Exception {
        return new JSONObject().put("sha1", new JSONArray().put("0123456789ABCDEF0123456789ABCDEF01234567"))
                .put("packageName", packageName).toString();
    }

    /** A model file of the given name in the app's files directory. */
    public static String model(String name) throws IOException {
        File file = RuntimeEnvironment.getApplication().getFileStreamPath(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        return file.getAbsolutePath();
    }
}
