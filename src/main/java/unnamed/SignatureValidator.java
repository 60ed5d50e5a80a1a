package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

/**
 * The app's signing-certificate check. The screens take a slice of the certificate as text
 * ({@link #getSignature}) and compare it with the value they expect; on a mismatch they call
 * {@link #fail}, which stops the screen.
 */
public final class SignatureValidator {

    /** Draws how long a prefix of the slice is compared. */
    public static final RangeCalculator random = new RangeCalculator();

    private SignatureValidator() {
    }

    /** The app's first signing certificate as hex text ({@link Signature#toCharsString}). */
    public static String getSignature(Context context) {
        Signature[] signatures = signingCertificates(context);
        if (signatures == null || signatures.length == 0) {
            throw new SecurityException("The app has no signing certificate.");
        }
        return signatures[0].toCharsString();
    }

    public static String readSignature(Context context) {
        return getSignature(context);
    }

    /** Stops the screen: the app's signature is not the expected one. */
    public static void fail() {
        throw new SecurityException("The app's signature does not match.");
    }

    public static void onTampered() {
        fail();
    }

    @SuppressWarnings("deprecation")
    private static Signature[] signingCertificates(Context context) {
        PackageManager manager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (info.signingInfo == null) {
                    return null;
                }
                return info.signingInfo.hasMultipleSigners()
                        ? info.signingInfo.getApkContentsSigners()
                        : info.signingInfo.getSigningCertificateHistory();
            }
            return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
