package unnamed;

import android.content.Intent;
import android.os.Parcelable;

/** Intent extra helpers. */
public final class IntentHelper {
    private IntentHelper() {
    }

    @SuppressWarnings("deprecation")
    public static Parcelable getParcelableExtra(Intent intent, String key) {
        return intent == null ? null : intent.getParcelableExtra(key);
    }

    /**
     * Copies the extra {@code key} of {@code from} into {@code to} when it is there. The first two
     * arguments are the hidden-string pair the callers pass; they are not used.
     */
    public static void copyExtra(String unused1, String unused2, Intent from, Intent to, String key) {
        android.os.Bundle extras = from == null ? null : from.getExtras();
        if (to == null || key == null || extras == null || !extras.containsKey(key)) {
            return;
        }
        android.os.Bundle single = new android.os.Bundle(extras);
        single.keySet().retainAll(java.util.Collections.singleton(key));
        to.putExtras(single);
    }
}
