package unnamed;

import android.content.Context;

/** The signing-certificate check under the name this screen uses; see {@link SignatureValidator}. */
public final class ResourceIntegrityGuard {

    public static final RangeCalculator random = new RangeCalculator();

    private ResourceIntegrityGuard() {
    }

    public static String readPayload(Context context) {
        return SignatureValidator.getSignature(context);
    }

    public static void fail() {
        SignatureValidator.fail();
    }
}
