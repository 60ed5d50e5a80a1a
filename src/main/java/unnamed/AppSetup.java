package unnamed;

import android.content.Context;

/**
 * The full signing-certificate check the gallery preview runs after its spot check (as the other
 * screens run {@link SignatureChecker#checkAppSignature}): a certificate without the expected value
 * stops the app.
 */
public final class AppSetup {
    private AppSetup() {
    }

    public static void initialize(Context context) {
        SignatureChecker.checkAppSignature(context);
    }
}
