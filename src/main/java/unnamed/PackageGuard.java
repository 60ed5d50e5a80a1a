package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

/**
 * Signing-certificate check helper: reads the app's signing certificate (as its hex character form)
 * for the callers to compare a slice of it with the expected value, and stops the screen on a mismatch.
 */
public final class PackageGuard {

    public static final kotlin.random.Random random = kotlin.random.Random.Default;

    private PackageGuard() {
    }

    /** The app's first signing certificate as hex characters; empty when it cannot be read. */
    @SuppressWarnings("deprecation")
    private static String certificate(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            String packageName = context.getPackageName();
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null
                        : info.signingInfo.hasMultipleSigners() ? info.signingInfo.getApkContentsSigners()
                        : info.signingInfo.getSigningCertificateHistory();
            } else {
                signatures = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            return signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    public static String getSignature(Context context) {
        return certificate(context);
    }

    public static String read(Context context) {
        return certificate(context);
    }

    /** The signing certificate does not match: stop here. */
    public static RuntimeException fail() {
        throw new SecurityException("signing certificate check failed");
    }

    /** The signing certificate does not match: stop here. */
    public static RuntimeException abort() {
        throw new SecurityException("signing certificate check failed");
    }
}
