package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.widget.LineRecyclerPageIndicator;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's pro bar opens the pro page; buying meets no store and the app stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ProPageBuyTest {

    private ActivityController<MainActivity> controller;
    private MainActivity home;
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    /**
     * The home screen as SplashStartTest starts it (the permission under its hidden name ""), its first-run guide
     * gone by back; paid (test only) while the set-up after the guide runs, so that it opens no subscribe page.
     */
    static ActivityController<MainActivity> startHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppState.purchased = true;
        try {
            home.onBackPressed();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            AppState.purchased = false;
        }
        return controller;
    }

    @Before
    public void setUp() {
        controller = startHome();
        home = controller.get();
    }

    @After
    public void tearDown() {
        AppState.purchased = false;
        Thread.currentThread().setUncaughtExceptionHandler(null);
        // as a closed app would: the page's purchase watch (on BillingPreferences' flow, kept per process) ends
        controller.destroy();
    }

    @Test
    public void proBarOpensTheSubscribePageWhoseOfferViewRefusesTheUnsignedBuild() throws Exception {
        home.findViewById(R.id.a50).performClick();

        // The subscribe page's offer view (PromSubscribe) checks the signing certificate when built.
        RuntimeException error = assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        Throwable cause = error;
        while (cause != null && !(cause instanceof SecurityException)) {
            cause = cause.getCause();
        }
        assertNotNull("the signature check stops the page", cause);
        assertFalse(BillingPreferences.checkPurchaseState());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Behind that check the page's trial part (SubsProFragment3) watches the pro model's price state (PriceCoroutine),
        // whose collector reads the price it is handed (PriceFlowCollector): billing, with no store, gives none, and the
        // state hands none.
        SubsProViewModel model = new ViewModelProvider(home).get(SubsProViewModel.class);
        List<Object> handed = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> TimeoutKt.withTimeoutOrNull(300L,
                (inner, c2) -> model.priceState.m.collect((price, c3) -> handed.add(price), c2), c));
        assertEquals(List.of(), handed);
    }

    @Test
    public void lapsedSubscriberTriesToBuyOnTheUpgradePageAndStaysUnpaid() {
        // Test code only: a pro state once stored and then lost (a lapsed subscription).
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), true);
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), false);
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        home.findViewById(R.id.a50).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FragmentNavigator.findFragmentByClass(home, AdsFreeUpgradeProFragment.class));
        // its price watch, which repeatOnLifecycle runs while the page is started, starts without a crash
        assertEquals(List.of(), crashes);

        home.findViewById(R.id.ej).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The buy asks billing for its purchase page (product and offer are hidden keys: ""); with no store billing
        // answers BILLING_UNAVAILABLE (3) to the connection and to the page, so no page starts.
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream()
                .anyMatch(log -> log.msg.equals("buySku / failed: setup 3, purchase page 3")));
        assertNull("no purchase page starts", shadowOf(home).getNextStartedActivity());
        assertFalse(BillingPreferences.checkPurchaseState());
        assertTrue(BillingPreferences.canShowAds());
        assertNotNull(FragmentNavigator.findFragmentByClass(home, AdsFreeUpgradeProFragment.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void subscribePagesIndicatorInSnapModeDrawsItsLineAtThePageSet() {
        // The subscribe page's layout (f0) holds its page indicator (sr), here in snap mode over three pages.
        LineRecyclerPageIndicator indicator = home.getLayoutInflater().inflate(R.layout.f0, null).findViewById(R.id.sr);
        indicator.setPageCount(3);
        indicator.setSnap(true);
        indicator.setCurrentItem(2);
        indicator.measure(0, 0);
        indicator.layout(0, 0, indicator.getMeasuredWidth(), indicator.getMeasuredHeight());
        Bitmap drawn = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(drawn));
        // the third page's line, in the selected colour
        assertEquals(indicator.getSelectedColor(), drawn.getPixel(indicator.getWidth() * 5 / 6, drawn.getHeight() / 2));
    }
}
