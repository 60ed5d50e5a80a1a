package unnamed;

import android.content.Context;

/**
 * The full signing-certificate check the effect list runs after its spot check (as the gallery
 * preview runs {@link AppSetup#initialize}): a certificate without the expected value stops the app.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
        SignatureChecker.checkAppSignature(context);
    }
}
