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

    /** The text of a file in the named charset (UTF-8 when no charset is named). */
    public static String j(java.io.File file, String charsetName) throws java.io.IOException {
        java.nio.charset.Charset charset = charsetName == null || charsetName.isEmpty()
                ? java.nio.charset.StandardCharsets.UTF_8 : java.nio.charset.Charset.forName(charsetName);
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), charset);
    }
}
