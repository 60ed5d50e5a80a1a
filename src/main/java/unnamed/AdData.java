package unnamed;

import android.view.View;

/** What an ad network handed back for one filled request: its view (if any) and where it came from. */
public final class AdData {
    public final View adView;
    public final IndexInfo info;

    public AdData(View adView, IndexInfo info) {
        this.adView = adView;
        this.info = info;
    }
}
