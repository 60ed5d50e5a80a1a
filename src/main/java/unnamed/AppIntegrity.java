package unnamed;

import android.content.Context;

/**
 * The signature spot check of the settings pages under the name they give it: the installed
 * package's signing certificate ({@link AppConfig#load}), the length of the prefix a spot check
 * compares, and what a failed check does ({@link AppConfig#fail}: the process ends).
 */
public final class AppIntegrity {
    public static final SpotCheck random = new SpotCheck();

    private AppIntegrity() {
    }

    /** Chooses the length of the certificate prefix a spot check compares. */
    public static final class SpotCheck {
        public int nextInt(int from, int until) {
            return AppConfig.checker.check(from, until);
        }
    }

    public static String readSignature(Context context) {
        return AppConfig.load(context);
    }

    public static void fail() {
        AppConfig.fail();
    }
}
