package unnamed;

import android.content.Context;

/** The signing-certificate check under the name this screen uses; see {@link SignatureValidator}. */
public final class SignatureGuard {

    public static final RangeCalculator random = SignatureValidator.random;

    private SignatureGuard() {
    }

    public static String getSignature(Context context) {
        return SignatureValidator.getSignature(context);
    }

    public static String read(Context context) {
        return SignatureValidator.getSignature(context);
    }

    public static void abort() {
        SignatureValidator.fail();
    }

    public static void fail() {
        SignatureValidator.fail();
    }
}
