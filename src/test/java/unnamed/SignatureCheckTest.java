/*
 * Robolectric tests that run the app's signature checks and expect each to throw
 * SecurityException: a copy of a screen's onCreate check plus ParamChecks.verify,
 * SignatureChecker.checkAppSignature and InstallVerifier.verify. The first test runs them on the
 * test application as it is; the second first calls sign to give the package a made-up
 * certificate.
 */
package unnamed;

import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SignatureCheckTest {

    /** The check as the screens run it in onCreate (SwapFaceCropActivity, with its hidden literal). */
    private static void screenCheck(Application context) {
        // substring(1420, 1451) takes 31 characters, and a shorter string throws
        // StringIndexOutOfBoundsException, which the catch below also turns into abort, so any
        // failure to read the slice counts as a mismatch.
        try {
            String signature = IntegrityChecker.getSignature(context).substring(1420, 1451);
            byte[] actual = signature.getBytes(StandardCharsets.UTF_8);
            byte[] expected = "".getBytes(StandardCharsets.UTF_8);
            // Arrays.equals compares lengths and then each byte, so a slice differing in one byte
            // still leads to abort; the tests expect abort to end in SecurityException.
            if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.abort();
            }
        } catch (Exception e) {
            IntegrityChecker.abort();
        }
    }

    private static void sign(Application app, String hex) {
        // The mutable PackageInfo is the one the shadow package manager hands back for this app's
        // package, so checks run after sign see the certificate.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        Signature[] signatures = {new Signature(hex)};
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(signatures);
        // Both the older signatures field and signingInfo carry the same certificate, so a check
        // that reads either one finds it.
        info.signatures = signatures;
        info.signingInfo = signingInfo;
    }

    @Test
    public void unsignedTestBuildFailsEveryCheck() {
        Application app = RuntimeEnvironment.getApplication();
        assertThrows(SecurityException.class, () -> screenCheck(app));
        assertThrows(SecurityException.class, () -> ParamChecks.verify("", "", app, "", ""));
        assertThrows(SecurityException.class, () -> SignatureChecker.checkAppSignature(app));
        assertThrows(SecurityException.class, () -> InstallVerifier.verify(app));
    }

    @Test
    public void aCertificateWithoutTheExpectedValueOrForAnotherPackageFails() {
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder hex = new StringBuilder();
        // The digits cycle 0 to f, so "89abcdef" occurs in the certificate but the descending
        // "fedcba" never does: verify fails on the missing run, and on the other package name even
        // with a run that is present.
        for (int i = 0; i < 1600; i++) {
            hex.append(Integer.toHexString(i % 16));
        }
        sign(app, hex.toString());

        assertThrows(SecurityException.class, () -> screenCheck(app));
        assertThrows(SecurityException.class, () -> ParamChecks.verify("fedcba", "", app, "", ""));
        assertThrows(SecurityException.class, () -> ParamChecks.verify("89abcdef", "", app, "other.package", ""));
    }
}
