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

    // The flags the store helper reads (StoreUtils.getFlag): both counts 0, the switch off.
    public static long zzO() {
        return 0L;
    }

    public static long zzp() {
        return 0L;
    }

    public static boolean zzZ() {
        return false;
    }
}
