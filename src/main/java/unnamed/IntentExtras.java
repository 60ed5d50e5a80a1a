package unnamed;

import android.content.Intent;

/** Copying extras between intents (the splash screen's name for {@link ExtraUtils}). */
public final class IntentExtras {

    private IntentExtras() {
    }

    public static void copyExtra(String value, String cipherKey, Intent from, Intent to, String key) {
        ExtraUtils.copyExtra(value, cipherKey, from, to, key);
    }

    /** The Parcelable list extra {@code key} (the typed form of API 33), or null. */
    @SuppressWarnings("deprecation")
    public static <T extends android.os.Parcelable> java.util.ArrayList<T> getParcelableList(Intent intent, String key) {
        return intent == null ? null : intent.<T>getParcelableArrayListExtra(key);
    }
}
