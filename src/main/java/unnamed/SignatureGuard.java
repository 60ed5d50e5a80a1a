package unnamed;

import android.content.Context;

import kotlin.random.Random;

/** Signing-certificate check used in onCreate of screens: see SigningCertificate. */
public final class SignatureGuard {

    /** Picks the length of the prefix compared on even milliseconds. */
    public static final Random random = Random.Default;

    private SignatureGuard() {
    }

    /** The app's signing certificate as hex text (throws when the app has none). */
    public static String getSignature(Context context) {
        return SigningCertificate.read(context);
    }

    /** The app's signing certificate as hex text (throws when the app has none). */
    public static String read(Context context) {
        return SigningCertificate.read(context);
    }

    /** A mismatch: stops the caller. */
    public static void fail() {
        SigningCertificate.fail();
    }

    /** A mismatch: stops the caller. */
    public static void abort() {
        SigningCertificate.fail();
    }
}
