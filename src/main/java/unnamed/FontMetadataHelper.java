/*
 * Holds seven flag constants built from variant numbers 9 to 15, a static activity reference, and
 * three static helpers: appending one element to a StringBuilder, closing a resource without
 * hiding an earlier exception, and reading a scale factor from a Matrix.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;

import java.io.IOException;

public class FontMetadataHelper {
    public final int variant;
    public static final FontMetadataHelper BOOLEAN_FLAG = new FontMetadataHelper(9);
    public static final FontMetadataHelper INT_FLAG_ONE = new FontMetadataHelper(10);
    public static final FontMetadataHelper INT_FLAG_TWO = new FontMetadataHelper(11);
    public static final FontMetadataHelper INT_FLAG_THREE = new FontMetadataHelper(12);
    public static final FontMetadataHelper INT_FLAG_FOUR = new FontMetadataHelper(13);
    public static final FontMetadataHelper OTHER_FLAG = new FontMetadataHelper(14);
    public static final FontMetadataHelper DEFAULT_FLAG = new FontMetadataHelper(15);
    @SuppressLint({"StaticFieldLeak"})
    public static androidx.fragment.app.FragmentActivity fragment;

    public FontMetadataHelper(int i) {
        this.variant = i;
    }

    /**
     * A transform function takes priority over the element's own type; a null element goes through
     * append(CharSequence), which writes "null", and a Character is appended as one char.
     */
    public static void appendElement(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            sb.append((CharSequence) function1.invoke(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append(obj.toString());
        }
    }

    /**
     * With no earlier cause a close error propagates; with one, the close error is handed to
     * CoroutineLauncher.addSuppressed with the cause instead of being thrown.
     */
    public static final void closeFinally(CloseableResource resource, Throwable cause) {
        try {
            if (resource != null) {
                if (cause == null) {
                    resource.close();
                    return;
                }
                try {
                    resource.close();
                } catch (Throwable closeError) {
                    CoroutineLauncher.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Android's matrix array is row-major, so values[0] and values[3] are MSCALE_X and MSKEW_Y,
     * the first column; for a 90-degree rotation at scale 2 they are 0 and 2, giving sqrt(0 + 4) =
     * 2.
     */
    public static float getScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.sqrt((float) Math.pow(values[0], 2.0d) + (float) Math.pow(values[3], 2.0d));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original object unchanged; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
