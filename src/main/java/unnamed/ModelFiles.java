package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The two model files the native face helpers read from the app's files/model folder: copied there
 * from the app's assets (model/&lt;name&gt;) when missing.
 */
public final class ModelFiles {
    public static final String firstModelName = StringDecoder.decode("", "");
    public static final String secondModelName = StringDecoder.decode("", "");

    private ModelFiles() {
    }

    /** The folder the models are kept in. */
    public static File modelDir(Context context) {
        return new File(context.getFilesDir(), "model");
    }

    public static boolean prepareFirstModel(Context context) {
        return prepare(context, firstModelName);
    }

    public static boolean prepareSecondModel(Context context) {
        return prepare(context, secondModelName);
    }

    /** Copies the asset model/name into the model folder unless a non-empty copy is there; true when it is in place. */
    static synchronized boolean prepare(Context context, String name) {
        File dir = modelDir(context);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File target = new File(dir, name);
        if (target.isFile() && target.length() > 0) {
            return true;
        }
        File part = new File(dir, name + ".part");
        try (InputStream in = context.getAssets().open("model/" + name);
             OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Logger2.log("ModelFiles", "copy of model " + name + " failed: " + e);
            part.delete();
            return false;
        }
        return part.renameTo(target);
    }
}
