package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

/**
 * Reads the certificate the installed app is signed with, as the hex text of its DER bytes
 * (android.content.pm.Signature#toCharsString). The signature checkers slice this text and compare
 * the slice with their expected value; an app without a signing certificate has no text to give.
 */
final class SigningCertificate {

    private SigningCertificate() {
    }

    static String read(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Signature[] signatures;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = info.signingInfo;
                signatures = signingInfo == null ? null : signingInfo.getApkContentsSigners();
            } else {
                signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new SecurityException("package not installed: " + packageName, e);
        }
        if (signatures == null || signatures.length == 0 || signatures[0] == null) {
            throw new SecurityException("app has no signing certificate");
        }
        return signatures[0].toCharsString();
    }

    /** Fails unless the certificate text holds the expected (non-empty) value. */
    static void requireContains(Context context, String expected) {
        String certificate = read(context);
        if (expected == null || expected.isEmpty() || !certificate.contains(expected)) {
            fail();
        }
    }

    static void fail() {
        throw new SecurityException("app signature check failed");
    }
}
