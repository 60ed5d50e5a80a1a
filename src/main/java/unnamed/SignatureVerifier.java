package unnamed;

import android.content.Context;

import kotlin.random.Random;

/** Signing-certificate check used in onCreate of screens: see SigningCertificate. */
public final class SignatureVerifier {

    /** Picks the length of the prefix compared on even milliseconds. */
    public static final Random random = Random.Default;

    private SignatureVerifier() {
    }

    /** The app's signing certificate as hex text (throws when the app has none). */
    public static String getSignature(Context context) {
        return SigningCertificate.read(context);
    }

    /** The app's signing certificate as hex text (throws when the app has none). */
    public static String readSignature(Context context) {
        return SigningCertificate.read(context);
    }

    /** A mismatch: stops the caller. */
    public static void fail() {
        SigningCertificate.fail();
    }

    /** A mismatch: stops the caller. */
    public static void failVerification() {
        SigningCertificate.fail();
    }

    /** A mismatch: stops the caller. */
    public static void onTampered() {
        SigningCertificate.fail();
    }

    public static final Comparator comparator = new Comparator();

    public static int randomInt(int from, int until) {
        return random.nextInt(from, until);
    }

    /** Draws the index up to which the signature prefix is compared. */
    public static final class Comparator {
        public int randomIndex(int from, int until) {
            return random.nextInt(from, until);
        }
    }
}
