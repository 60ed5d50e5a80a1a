package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;

public final class ContextHolder2 implements AdViewHolder, ViewBinding2 {
    public final Object context;
    public final Object delegate;

    public ContextHolder2(Object context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public ContextHolder2(AdHolder delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    // Here context holds the marker file name and delegate the store it goes into
    public void createMarkerFile() {
        String filename = (String) context;
        try {
            MarkerStore marker = (MarkerStore) delegate;
            File file = new File(marker.directory, filename);
            file.createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(filename), e);
        }
    }

    @Override
    public View getView() {
        return (LinearLayout) context;
    }

    // Reports the value of an interstitial ad event together with the ad's response info
    @Override
    public void trackAdImpression(IndexTimestampPair indexTimestamp) {
        AdHolder adHolder = (AdHolder) delegate;
        String adUnitId = adHolder.adUnitId;
        String respInfoStr = "";
        if (adHolder.interstitialAd.getResponseInfo() != null) {
            respInfoStr = adHolder.interstitialAd.getResponseInfo().a();
        }
        String placementName = adHolder.placement;
        Context ctx = (Context) context;
        AdsInitializer.trackImpression(ctx, indexTimestamp, adUnitId, respInfoStr, "AdmobInterstitial", placementName);
    }
}
