/*
 * Reads an asset fully into a UTF-8 string, and returns null instead of throwing when the asset
 * cannot be read.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads a text asset (a shader source) whole; null when it is missing. */
public final class AssetUtils {
    private AssetUtils() {
    }

    public static String readText(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded once, after all of them are in, so a multi-byte character
            // split across two 4096-byte reads still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Covers a missing file as well as a failed read.
            return null;
        }
    }
}
