package unnamed;

import android.content.Context;

/** Signing-certificate check of the image preview: fails unless the certificate holds the expected value. */
public final class AppChecker {

    private AppChecker() {
    }

    public static void verify(Context context) {
        SigningCertificate.requireContains(context, StringDecoder.decode("", ""));
    }
}
