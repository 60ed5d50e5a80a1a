package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the face detector and landmark models lie for the native side: each is copied once from the
 * app's assets into its files folder, and its absolute path there is given.
 */
public final class ModelPaths {
    public static final ModelPaths INSTANCE = new ModelPaths();

    private ModelPaths() {
    }

    public String getDetectorPath(Context context) {
        return modelFile(context, StringDecoder.decode("", ""));
    }

    public String getLandmarkPath(Context context) {
        return modelFile(context, StringDecoder.decode("", ""));
    }

    private static synchronized String modelFile(Context context, String assetName) {
        File file = context.getFileStreamPath(new File(assetName).getName());
        if (!file.exists() || file.length() == 0) {
            File partial = new File(file.getPath() + ".tmp");
            try (InputStream in = context.getAssets().open(assetName);
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                partial.delete();
                throw new IllegalStateException(e);
            }
            if (!partial.renameTo(file)) {
                partial.delete();
            }
        }
        return file.getAbsolutePath();
    }
}
