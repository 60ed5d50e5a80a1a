package unnamed;

import android.content.Context;

/** Signing-certificate check of the crop screen: fails unless the certificate holds the expected value. */
public final class SecurityChecker {

    private SecurityChecker() {
    }

    public static void check(Context context) {
        SigningCertificate.requireContains(context, StringDecoder.decode("", ""));
    }
}
