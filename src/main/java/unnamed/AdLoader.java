/*
 * Walks a list of ad requests one at a time, creating each request's ad object by reflection with
 * the AdCallback as its listener, which calls load with the next request after a failure. The
 * inherited adClickCount field serves as the list cursor, and the failure paths go through fail.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;

public final class AdLoader extends AdClickLimiter {
    public DummyActivity context;
    public AdCallback loadListener;
    public BannerLoadListener adListener;
    public AbstractTask2 currentAd;
    public AbstractTask2 loadedAd;
    public View adView;

    /**
     * Returns the entry at the cursor and advances it, or null when the list is null, empty or
     * used up; with three entries and the cursor at 2 it returns entry 2, moves to 3, and the next
     * call returns null.
     */
    public final AdRequestEntry nextRequest() {
        if (this.adList != null && this.adList.size() > 0 && this.adClickCount < this.adList.size()) {
            AdRequestEntry availableRequest = this.adList.get(this.adClickCount);
            this.adClickCount++;
            return availableRequest;
        }
        return null;
    }

    public final void fail(AdError adError) {
        if (this.adListener != null) {
            this.adListener.onAdFailed(adError);
        }
        // Clearing both fields means the listener hears at most one failure: a later load finds
        // context null and calls fail again, which then has no one to notify.
        this.adListener = null;
        this.context = null;
    }

    public final void load(AdRequestEntry adsRequest) {
        if (this.context == null) {
            fail(new AdError("Context/Activity == null", 0));
            return;
        }

        Context applicationContext = this.context.getApplicationContext();

        if (adsRequest == null || isAdClickLimitReached(applicationContext)) {
            fail(new AdError("load all request, but no ads return", 0));
            return;
        }

        // The app's package name must equal the string resource with this id; on a mismatch the
        // listener is told and a RuntimeException is also thrown to the caller.
        if (!applicationContext.getPackageName().equals(applicationContext.getString(2131886605))) {
            fail(new AdError("ad config error, please check.", 0));
            throw new RuntimeException("Ad config error, please check package name.");
        }

        String adType = adsRequest.adUnitId;
        if (adType != null) {
            try {
                // The request names the ad class to instantiate
                Object adInstance = Class.forName(adType).newInstance();

                loadedAd = (AbstractTask2) adInstance;

                loadedAd.load(context, adsRequest, loadListener);

                if (loadedAd != null)
                    loadedAd.recordRequest(applicationContext);
            } catch (Exception e) {
                e.printStackTrace();
                fail(new AdError("ad type or ad request config set error , please check.", 0));
            }
        }
    }

    /** Whether the daily ad-click limit applies to this loader. */
    public final boolean isClickLimit() {
        return this.enabled;
    }

    public final void setClickLimit(boolean clickLimit) {
        this.enabled = clickLimit;
    }

    /** Index of the next request of the list to try. */
    public final int getIndex() {
        return this.adClickCount;
    }

    public final void setIndex(int index) {
        this.adClickCount = index;
    }

    public final HeaderList getRequestList() {
        return this.adList;
    }

    public final void setRequestList(HeaderList requestList) {
        this.adList = requestList;
    }

    public final void onLoadFailed(AdError adError) {
        fail(adError);
    }

    public final void loadRequest(AdRequestEntry adsRequest) {
        load(adsRequest);
    }
}
