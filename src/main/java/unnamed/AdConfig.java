package unnamed;

import android.os.Bundle;

/** The configuration of one ad request: its ad unit and the extra parameters the loader reads (e.g. the layout id). */
public class AdConfig extends AdRequestParams {
    public Object params = new Bundle();

    public AdConfig(String unitId) {
        super(unitId);
    }

    /** The ad unit, view and placement of the ad this configuration loaded (read by its paid-event listener). */
    public String adUnitId;
    public BaseAdView adView;
    public String placement;
}
