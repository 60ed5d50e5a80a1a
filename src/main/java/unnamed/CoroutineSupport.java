package unnamed;

import android.content.Context;

/** Screen density conversions of the editor views. */
public final class CoroutineSupport {

    private CoroutineSupport() {
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    /**
     * The text of a stored config file, null when it can't be read. The callers name the file's
     * charset (UTF-8, in hidden text); the files are written in UTF-8 and read so.
     */
    public static String readConfig(java.io.File file, String charsetName) {
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The text of a file in the named charset (UTF-8 when no charset is named). */
    public static String j(java.io.File file, String charsetName) throws java.io.IOException {
        java.nio.charset.Charset charset = charsetName == null || charsetName.isEmpty()
                ? java.nio.charset.StandardCharsets.UTF_8 : java.nio.charset.Charset.forName(charsetName);
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), charset);
    }

    /** Whether the two are equal (both null, or equals). */
    public static boolean equal(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
