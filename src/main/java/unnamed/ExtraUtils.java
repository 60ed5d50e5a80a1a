package unnamed;

import android.content.Intent;

/** Copying extras between intents. */
public final class ExtraUtils {

    private ExtraUtils() {
    }

    /**
     * Copies the string extra {@code key} of {@code from} into {@code to}. The first two arguments
     * are the pieces of a hidden string and are not used.
     */
    public static void copyExtra(String value, String cipherKey, Intent from, Intent to, String key) {
        to.putExtra(key, from.getStringExtra(key));
    }
}
