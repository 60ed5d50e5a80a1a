package com.google.android.gms.internal.measurement;

/*
 * STAND-IN for a Play services measurement feature flag (the SDK is not on the class path; its
 * flags come from Google's servers): here the flag is off.
 */
public final class zzqi {
    private zzqi() {
    }

    public static boolean zza() {
        return false;
    }
}
