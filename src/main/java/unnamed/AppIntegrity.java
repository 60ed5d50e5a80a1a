package unnamed;

import android.content.Context;

import kotlin.random.Random;

/** Signing-certificate check of the option list page (see SigningCertificate): the same check under this page's name. */
public final class AppIntegrity {

    /** Picks the length of the prefix compared on even milliseconds. */
    public static final Random random = Random.Default;

    private AppIntegrity() {
    }

    /** The app's signing certificate as hex text (throws when the app has none). */
    public static String readSignature(Context context) {
        return SigningCertificate.read(context);
    }

    /** A mismatch: stops the caller. */
    public static void fail() {
        SigningCertificate.fail();
    }
}
