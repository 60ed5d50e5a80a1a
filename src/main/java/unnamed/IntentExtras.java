package unnamed;

import android.content.Intent;

/** Copying extras between intents (the splash screen's name for {@link ExtraUtils}). */
public final class IntentExtras {

    private IntentExtras() {
    }

    public static void copyExtra(String value, String cipherKey, Intent from, Intent to, String key) {
        ExtraUtils.copyExtra(value, cipherKey, from, to, key);
    }
}
