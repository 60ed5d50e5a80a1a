package com.google.android.gms.internal.ads;

/*
 * STAND-IN for the Google Mobile Ads SDK's internal ad web view type (play-services-ads is not in the
 * build): the one call the app's code makes on it, once the page has finished.
 */
public interface zzcfg {
    void zzaa();
}
