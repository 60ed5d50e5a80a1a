package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The home screen's pro bar opens the pro page; buying meets no store and the app stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ProPageBuyTest {

    private ProPageHost host;

    @Before
    public void setUp() {
        BillingPreferences.attach(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(ProPageHost.class).setup().get();
    }

    @After
    public void tearDown() {
        AppState.purchased = false;
    }

    /** What the home screen's pro bar does on a click (MainActivity.onClick): one hidden string under "". */
    private void clickProBar() {
        Bundle bundle = new Bundle();
        bundle.putString("", "");
        FragmentNavigator.openPro(FragmentNavigator.INSTANCE, host, bundle, false, false, 60);
    }

    @Test
    public void proBarOpensTheSubscribePageWhoseOfferViewRefusesTheUnsignedBuild() {
        clickProBar();

        // The subscribe page's offer view (PromSubscribe) checks the signing certificate when built.
        RuntimeException error = assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        Throwable cause = error;
        while (cause != null && !(cause instanceof SecurityException)) {
            cause = cause.getCause();
        }
        assertNotNull("the signature check stops the page", cause);
        assertFalse(BillingPreferences.checkPurchaseState());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void lapsedSubscriberTriesToBuyOnTheUpgradePageAndStaysUnpaid() {
        // Test code only: a pro state once stored and then lost (a lapsed subscription).
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), true);
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), false);
        clickProBar();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FragmentNavigator.findFragmentByClass(host, AdsFreeUpgradeProFragment.class));

        host.findViewById(R.id.ej).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The buy asks billing for its purchase page (product and offer are hidden keys: ""); with no store billing
        // answers BILLING_UNAVAILABLE (3) to the connection and to the page, so no page starts.
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream()
                .anyMatch(log -> log.msg.equals("buySku / failed: setup 3, purchase page 3")));
        assertNull("no purchase page starts", shadowOf(host).getNextStartedActivity());
        assertFalse(BillingPreferences.checkPurchaseState());
        assertTrue(BillingPreferences.canShowAds());
        assertNotNull(FragmentNavigator.findFragmentByClass(host, AdsFreeUpgradeProFragment.class));
    }
}
