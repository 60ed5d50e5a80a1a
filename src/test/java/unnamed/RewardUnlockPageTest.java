package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.TimeUnit;

/**
 * The rewarded unlock page of the result and editor screens (RewardUnlockFragment2). Nothing in the built
 * program adds it: the first commit holds only its four callers, which close it on Back (ResultActivity,
 * ImageEditTemplateActivity) or open no other page over it (ImageEnhanceActivity, ImageEnhanceSubNewFragment).
 * Each of those screens stops before that here: ImageResultNewActivity (below), ImageEditTemplateActivity
 * (TemplateApplyTest) and ImageEnhanceActivity (AiAvatarJobTest) at the signing-certificate check, and
 * ImageResultActivity before it (its layout b9 and its lazy SwapFaceCropActivity cast). So the tests add the
 * page the way the app adds its pages (FragmentNavigator.add) on the home screen's page container and drive it there.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardUnlockPageTest {

    @After
    public void lockAgain() {
        AppState.watermarkRemoved = false;
    }

    private static RewardUnlockFragment2 openOn(MainActivity screen) {
        RewardUnlockFragment2 page = (RewardUnlockFragment2) FragmentNavigator.add(screen, RewardUnlockFragment2.class, null,
                R.id.qg, true, false);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void closingThePageUnlocksNothing() {
        Throwable stop = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(ImageResultNewActivity.class).setup());
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertTrue("the result screen's signing-certificate check: " + stop, stop instanceof SecurityException);

        MainActivity screen = ProPageBuyTest.startHome().get();
        RewardUnlockFragment2 page = openOn(screen);
        assertTrue(page.isAdded());
        // What ResultActivity.onBackPressed calls on it.
        page.closeScreen();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isAdded());
        assertFalse("nothing unlocked", AppState.watermarkRemoved);
    }

    @Test
    public void withNoAdTheRetriesRunOutAndUnlock() {
        MainActivity screen = ProPageBuyTest.startHome().get();
        RewardUnlockFragment2 page = openOn(screen);
        TextView action = page.requireView().findViewById(R.id.aix);

        // Offline (a network with no transport), a tap only says so and counts no try.
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        page.requireView().findViewById(R.id.hs).performClick();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(page.isAdded());
        assertEquals("the first text", page.getString(R.string.fy), action.getText().toString().toLowerCase());

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        for (int attempt = 1; attempt <= 2; attempt++) {
            page.requireView().findViewById(R.id.hs).performClick();
            ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
            assertTrue(page.isAdded());
            assertEquals("the retry text", page.getString(R.string.hu), action.getText().toString().toLowerCase());
        }
        assertFalse(AppState.watermarkRemoved);

        page.requireView().findViewById(R.id.hs).performClick();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);

        // The number of tries (3) is read under a hidden key ("" here), which holds nothing: the default counts.
        assertFalse("after the third try the page goes", page.isAdded());
        assertTrue("and the result is unlocked", AppState.watermarkRemoved);
        assertEquals(Integer.valueOf(12), new ViewModelProvider(screen).get(EventViewModel.class).pageIndex.getValue());
        assertTrue("still unpaid", BillingPreferences.canShowAds());
    }
}
