package com.google.android.gms.internal.measurement;

/*
 * STAND-IN for the Play services measurement flags read here (the SDK is not on the class path;
 * its flags come from Google's servers): the switch is off and the two counts are 0.
 */
public final class zzoy {
    private zzoy() {
    }

    public static boolean zzR() {
        return false;
    }

    public static long zzai() {
        return 0L;
    }

    public static long zzam() {
        return 0L;
    }
}
