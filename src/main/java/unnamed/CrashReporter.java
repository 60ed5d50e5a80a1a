package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Sends non-fatal errors to crash reporting. */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public static void record(Throwable error) {
        try {
            FirebaseCrashlytics.getInstance().recordException(error);
        } catch (Throwable ignored) {
            // crash reporting must never take the app down
        }
    }

    public static void report(Throwable error) {
        record(error);
    }

    public static void logException(Throwable error) {
        record(error);
    }
}
