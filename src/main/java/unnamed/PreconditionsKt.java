/*
 * Provides a null check that throws NullPointerException with a formatted message and logs under
 * TAG when that message cannot be formatted.
 */
package unnamed;

import android.util.Log;

import java.io.Serializable;
import java.util.IllegalFormatException;

public final class PreconditionsKt {

    public static final String TAG = StringDecoder.decode("", "");

    // Throws a NullPointerException with a formatted message when the value is null
    public static void checkNotNull(Serializable value) {
        String message = StringDecoder.decode("", "");
        final Object[] strArray = {""};

        // A non-null value returns before any formatting is attempted.
        if (value != null) {
            return;
        }
        // If the format pattern is bad, the error is logged and the unformatted message is kept,
        // so the NullPointerException is still thrown.
        try {
            message = String.format(message, strArray);
        } catch (IllegalFormatException e) {
            final String str3 = StringDecoder.decode("", "");
            Log.e(TAG, str3 + e.getMessage());
        }
        throw new NullPointerException(message);
    }

}
