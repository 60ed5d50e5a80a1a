package com.google.android.gms.internal.measurement;

/*
 * STAND-IN for a Play services measurement flag read here (the SDK is not on the class path; its
 * flags come from Google's servers): the switch is off.
 */
public final class zzrd {
    private zzrd() {
    }

    public static boolean zzb() {
        return false;
    }
}
