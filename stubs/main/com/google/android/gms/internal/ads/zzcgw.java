package com.google.android.gms.internal.ads;

/*
 * STAND-IN for an internal callback type of the Google Mobile Ads SDK (play-services-ads is not in the
 * build): told when an ad's web page has finished (success flag, code, and two texts of the page).
 */
public interface zzcgw {
    void zza(boolean flag, int code, String first, String second);
}
