/*
 * Reads the Firebase Sessions settings from the app's manifest meta-data once, in the constructor.
 * a, c and d each look up one key in that Bundle and return null when the key is absent. b does
 * nothing and returns WL0.a at once.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

public final class SessionsMetadataConfig implements Ox0 {
    public final Bundle metaData;

    public SessionsMetadataConfig(Context appContext) {
        try {
            Bundle it;
            Intrinsics3.e(appContext, "appContext");
            // 128 is PackageManager.GET_META_DATA, without which applicationInfo.metaData is not
            // filled in.
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128);
            if (applicationInfo.metaData != null) {
                it = applicationInfo.metaData;
            } else {
                // Bundle.EMPTY lets the getters call containsKey when the manifest has no
                // meta-data at all.
                it = Bundle.EMPTY;
            }
            this.metaData = it;
        } catch (Throwable thrown) {
            // A NameNotFoundException from getApplicationInfo leaves the constructor through
            // sneakyThrow, so no instance is created.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object b(ContinuationAlias<? super WL0> continuation) {
        return WL0.a;
    }

    @Override
    public final Boolean a() {
        // A key present with a non-boolean value reads as false from getBoolean rather than null.
        if (this.metaData.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final vF c() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read as an int count and paired with yF.SECONDS before being wrapped in
            // vF.
            return new vF(Br0.D(bundle.getInt("firebase_sessions_sessions_restart_timeout"), yF.SECONDS));
        }
        return null;
    }

    @Override
    public final Double d() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            // A present key holding a non-double value reads as 0.0, not null.
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
