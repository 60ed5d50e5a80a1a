/*
 * Drives the banner loader inside a Robolectric activity and logs each listener callback as text,
 * so a test can assert the exact sequence of calls. With ads initialised, the loader builds the
 * holder's ad view for the requested unit. In this environment the request ends in no fill (error
 * code 3), which reaches only onAdFailedToLoad. Without initialisation the loader reports through
 * onError and builds no view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdNoFillTest {

    /**
     * Callbacks in arrival order; each test compares it with one exact list, so an extra or
     * repeated callback fails the test.
     */
    private final List<String> events = new ArrayList<>();

    private final BaseAd.AdLoadListener listener = new BaseAd.AdLoadListener() {
        @Override
        public void onError(Context context, AdLoadError error) {
            events.add("error: " + error);
        }

        @Override
        public void onAdFailedToLoad(Context context, AdLoadError error) {
            events.add("failed: " + error);
        }

        @Override
        public void onAdImpression(Context context) {
            events.add("impression");
        }

        @Override
        public void onAdLoaded(Context context, View adView, IndexInfo info) {
            events.add("loaded");
        }

        @Override
        public void onAdOpened(Context context, IndexInfo info) {
            events.add("opened");
        }
    };

    @Test
    public void bannerRequestGetsNoAdAndTheListenerHearsTheFailure() {
        DummyActivity activity = Robolectric.buildActivity(DummyActivity.class).setup().get();
        AdmobBannerHolder holder = new AdmobBannerHolder(new AdRequestParams("banner-unit"), "EditPage", listener);

        // true stands for finished ad initialisation. The load result arrives as a posted message,
        // so the main looper must idle before the asserts.
        new AdmobBannerLoader(holder, activity, listener).onInitResult(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("banner-unit", holder.adView.getAdUnitId());
        assertEquals(List.of("failed: AdmobBanner:onAdFailedToLoad, errorCode : 3 -> No fill."), events);
        // After a no-fill, no response info is left on the view.
        assertNull(holder.adView.getResponseInfo());
    }

    @Test
    public void bannerBeforeAdsAreInitialisedReportsAnError() {
        DummyActivity activity = Robolectric.buildActivity(DummyActivity.class).setup().get();
        AdmobBannerHolder holder = new AdmobBannerHolder(new AdRequestParams("banner-unit"), "EditPage", listener);

        // false means ads are not initialised or are still initialising. The loader stops before
        // creating adView, which is why it stays null below.
        new AdmobBannerLoader(holder, activity, listener).onInitResult(false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("error: AdmobBanner:Admob has not been inited or is initing"), events);
        assertNull(holder.adView);
    }
}
