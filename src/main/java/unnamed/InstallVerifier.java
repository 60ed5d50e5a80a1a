package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Install check of the purchases screen: the app must be signed and installed by the expected
 * store (its package is hidden in the code); anything else stops the caller.
 */
public final class InstallVerifier {

    private InstallVerifier() {
    }

    public static void verify(Context context) {
        SigningCertificate.read(context);
        PackageManager packageManager = context.getPackageManager();
        String installer;
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                installer = packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = packageManager.getInstallerPackageName(context.getPackageName());
            }
        } catch (PackageManager.NameNotFoundException e) {
            installer = null;
        }
        String expected = StringDecoder.decode("", "");
        if (installer == null || expected.isEmpty() || !expected.equals(installer)) {
            SigningCertificate.fail();
        }
    }
}
