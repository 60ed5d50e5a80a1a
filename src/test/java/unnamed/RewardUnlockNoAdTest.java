/*
 * The first test opens the rewarded unlock page over a home screen started as ProPageBuyTest does
 * and taps unlock while no ad loads. The first two taps keep the page and show the retry text; the
 * third closes it and sets the event model's page index. The second test checks that
 * CallbackHandler passes its AdType to FullAdManager's static listener on both a failed and a
 * shown result, and that a shown result stores a last-show time. Static listener and ad entries
 * are restored in a finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rewarded-ad unlock page when no ad fills: retries, then lets the user go on. */
@RunWith(RobolectricTestRunner.class)
public class RewardUnlockNoAdTest {

    @Test
    public void unlockWithNoAdOffersRetriesThenClosesThePage() {
        // startHome removes the first-run guide and opens no subscribe page, so the unlock page
        // goes onto a plain home screen.
        MainActivity host = ProPageBuyTest.startHome().get();
        // On the home screen's page container, as the avatar editor opens it for a premium style: its strings under
        // the hidden key "".
        Bundle bundle = new Bundle();
        bundle.putString("", "");
        // The navigator returns the page it added, so the test can reach its binding.
        RewardUnlockFragment page = (RewardUnlockFragment) FragmentNavigator.openUnlockPage(host, bundle);
        shadowOf(Looper.getMainLooper()).idle();
        // While unpaid, the page shows the premium button next to the unlock.
        assertEquals(View.VISIBLE, page.binding.premiumButton.getVisibility());

        for (int attempt = 1; attempt <= 2; attempt++) {
            page.binding.unlockButton.performClick();
            // Eleven seconds of main-looper time let the delayed steps the tap posts run before
            // the checks.
            ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);

            assertTrue(page.isAdded());
            assertFalse(page.unlocked);
            assertTrue("the button asks again", page.binding.unlockButton.isEnabled());
            // Both sides are lowercased, so only the wording is compared, not its case.
            assertEquals("the retry text", page.getString(0x7f120361).toLowerCase(), page.binding.actionText.getText().toString().toLowerCase());
        }

        // The third tap, after two retries.
        page.binding.unlockButton.performClick();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);

        assertFalse("after the last retry the page closes", page.isAdded());
        EventViewModel events = new ViewModelProvider(host).get(EventViewModel.class);
        // Closing the page hands index 8 to the home screen's event model.
        assertEquals(Integer.valueOf(8), events.pageIndex.getValue());
        // No ad and no purchase, so ads are still allowed.
        assertTrue("still unpaid", BillingPreferences.canShowAds());
    }

    @Test
    public void fullAdShowCallbackHandsOnThePlacementItWasGiven() {
        List<String> heard = new ArrayList<>();
        // The listener is static, so it is cleared in finally, away from other tests.
        FullAdManager.listener = new FullAdManager.AdEventListener() {
            @Override
            public void onAdLoaded(AdType type) {
            }

            @Override
            public void onShowFailed(AdType type) {
                heard.add("failed " + type);
            }

            @Override
            public void onAdShown(AdType type) {
                heard.add("shown " + type);
            }
        };
        try {
            // A false result reaches onShowFailed with the handler's type.
            new CallbackHandler(AdType.Unlock, 3).onResult(false);

            // The filled-ad path (never reached with the no-fill stand-in): FullAdManager passes an AdType.
            FullAdManager.AdHolder holder = new FullAdManager.AdHolder();
            holder.type = AdType.Unlock;
            // With a holder registered for Unlock, the true result finds a loaded ad and takes the
            // shown path.
            FullAdManager.loadedAds.put(AdType.Unlock, holder);
            new CallbackHandler(AdType.Unlock, 3).onResult(true);
        } finally {
            FullAdManager.listener = null;
            FullAdManager.loadedAds.remove(AdType.Unlock);
        }

        // The order shows each result reached the listener at once, failure first.
        assertEquals(List.of("failed Unlock", "shown Unlock"), heard);
        // Only the shown path writes FullLastShowTime_Unlock into the "collage_ad" preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("collage_ad", 0).contains("FullLastShowTime_Unlock"));
    }
}
