package unnamed;

import android.content.Context;

/**
 * Signing-certificate check of the editor views: the first hidden pair names the expected part of
 * the certificate, the second the expected package; a mismatch stops the caller.
 */
public final class ParamChecks {

    private ParamChecks() {
    }

    public static void verify(String value, String key, Context context, String packageValue, String packageKey) {
        SigningCertificate.requireContains(context, StringDecoder.decode(value, key));
        String expectedPackage = StringDecoder.decode(packageValue, packageKey);
        if (!expectedPackage.isEmpty() && !expectedPackage.equals(context.getPackageName())) {
            SigningCertificate.fail();
        }
    }

    public static void check(String value, String key, Context context, String packageValue, String packageKey) {
        verify(value, key, context, packageValue, packageKey);
    }
}
