package unnamed;

import android.content.Context;

import kotlin.random.Random;

/** Signing-certificate check used in onCreate of screens: see SigningCertificate. */
public final class IntegrityCheck {

    /** Picks the length of the prefix compared on even milliseconds. */
    public static final Random random = Random.Default;

    private IntegrityCheck() {
    }

    /** The app's signing certificate as hex text (throws when the app has none). */
    public static String getAppFingerprint(Context context) {
        return SigningCertificate.read(context);
    }

    /** The app's signing certificate as hex text (throws when the app has none). */
    public static String getSignatureString(Context context) {
        return SigningCertificate.read(context);
    }

    /** The app's signing certificate as hex text (throws when the app has none). */
    public static String readPackageData(Context context) {
        return SigningCertificate.read(context);
    }

    /** The app's signing certificate as hex text (throws when the app has none). */
    public static String readSource(Context context) {
        return SigningCertificate.read(context);
    }

    /** A mismatch: stops the caller. */
    public static void fail() {
        SigningCertificate.fail();
    }

    /** A mismatch: stops the caller. */
    public static void onCheckFailed() {
        SigningCertificate.fail();
    }
}
