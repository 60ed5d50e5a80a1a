package com.google.firebase.crashlytics;

import android.util.Log;

/*
 * STAND-IN for Firebase Crashlytics: the SDK cannot start here without the app's Firebase
 * configuration, so recorded exceptions go to the log only; nothing is sent anywhere.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable error) {
        Log.w("FirebaseCrashlytics", "non-fatal", error);
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
