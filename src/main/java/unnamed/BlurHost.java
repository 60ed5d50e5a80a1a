package unnamed;

import com.google.android.gms.internal.ads.zzcfg;

/** Holds an ad's web view (none while no ad page is shown; the ads SDK is not in this build). */
public class BlurHost {
    public zzcfg webView;
}
