/*
 * Drives billing code with no app store present. BillingPreferences is attached to the application
 * before each test; the stored subscription and the session flag are cleared after. The tests
 * cover a purchase query that fails at setup, consume results reaching a callback, a pro flag and
 * an ad-removal flag set directly, and a reset that spends one unlock credit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class ProBillingTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Later calls read and write the stores through this attachment.
        BillingPreferences.attach(app);
    }

    @After
    public void tearDown() {
        // Clears the subscription so a pro flag set in one test does not carry over to the next.
        BillingPreferences.clearSubscription();
        // The application's start reads the stored state into the session's flag: leave none behind.
        AppState.purchased = false;
    }

    @Test
    public void purchaseQueryMeetsNoStoreAndTheAppStaysUnpaid() {
        List<String> failures = new ArrayList<>();
        List<Purchase> found = new ArrayList<>();
        BillingClientWrapper.getInstance().queryPurchases(app, new PurchaseListener() {
            @Override
            public void onPurchasesQueried(ArrayList<Purchase> purchases) {
                found.addAll(purchases);
            }

            @Override
            public void onQueryFailed(String cause) {
                failures.add(cause);
            }

            @Override
            public void onInitFailed(String cause) {
                failures.add(cause);
            }
        });

        // Only the setup failure arrives, with code 3, and the query callback never fires.
        assertEquals(List.of("setup error:3 # BILLING_UNAVAILABLE"), failures);
        assertTrue(found.isEmpty());
        // Unpaid, the app reports ads allowed, unlock ads on and the pro entry shown.
        assertFalse(BillingPreferences.checkPurchaseState());
        assertFalse(ProState.isPro());
        assertTrue(BillingPreferences.canShowAds());
        assertTrue(ProState.isAdUnlockEnabled());
        assertTrue(ProManager.showProEntry());
    }

    @Test
    public void consumeAnswersReachTheCallback() {
        List<String> results = new ArrayList<>();
        StatusCallback callback = new StatusCallback() {
            @Override
            public void onFailure(String message) {
                results.add(message);
            }

            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onInitFailed(String cause) {
                results.add("init " + cause);
            }
        };
        // The handler reports each consume result to the callback through the job.
        ConsumeResponseHandler handler = new ConsumeResponseHandler(
                new BillingClientWrapper.ConsumeJob(BillingClientWrapper.getInstance(), app, callback));
        // Code 8, a null result and code 0 give, in that order, a coded failure, a null failure
        // and a success; each is reported before the next call.
        handler.onConsumeResult(new BillingResult(8, "not owned"), "token");
        handler.onConsumeResult(null, "token");
        handler.onConsumeResult(new BillingResult(0, ""), "token");

        assertEquals(List.of("consume error:8 # ITEM_NOT_OWNED", "consume error:billingResult == null", "ok"), results);
    }

    @Test
    public void proSetByTestCodeUnlocksAndIsStored() {
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), true);

        // All three pro checks read the same flag and agree; ads and the pro entry turn off with
        // it.
        assertTrue(ProState.isPro());
        assertTrue(PremiumState.isPro());
        assertTrue(ProManager.isPro());
        assertFalse(PremiumState.isAdEnabled());
        assertFalse(ProState.isAdUnlockEnabled());
        assertFalse(ProManager.showProEntry());

        // Attaching again still reports the purchase, so the flag was stored and is not only a
        // field.
        BillingPreferences.attach(app);
        assertTrue(BillingPreferences.checkPurchaseState());
    }

    @Test
    public void removedAdsHideAdsButDoNotMakePro() {
        // Only the ad key is set: ads go, but the purchase check stays false.
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.adKey.getValue(), true);
        try {
            assertFalse(BillingPreferences.canShowAds());
            assertFalse(BillingPreferences.checkPurchaseState());
        } finally {
            // Puts the ad flag back so later tests see ads again.
            BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.adKey.getValue(), false);
        }
    }

    @Test
    public void resetUnlockCountUsesOneCreditAndDropsTheToken() throws Exception {
        BillingPreferences.setRemainingCount(2);
        BillingPreferences.savePurchaseToken("", "token-1");

        // run is a suspend function, so runBlocking drives it to its end on this thread.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ResetUnlockCount.INSTANCE.run(continuation));

        // Two credits before, one after.
        assertEquals(1, BillingPreferences.getRemainingCount());
        // The token saved above is no longer returned.
        assertEquals("", BillingPreferences.getPurchaseToken(""));
    }
}
