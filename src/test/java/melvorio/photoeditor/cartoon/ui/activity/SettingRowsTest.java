package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppState;
import unnamed.RemoveAdsFragment;

/** The settings rows open what their callers imply. */
@RunWith(RobolectricTestRunner.class)
public class SettingRowsTest {

    @After
    public void lockDebugRows() {
        AppState.debugUnlocked = false;
    }

    /** Share sends the store address, rate opens the store page (no in-app review here), restore waits on billing, or says offline. */
    @Test
    public void rowsShareRateAndRestore() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String store = "details?id=" + settings.getPackageName();

        FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 4); // share (id 5)
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 5); // rate (id 6)
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://" + store, rate.getDataString());

        // No billing service here: the purchase query never answers, the (cancelable) wait stays up
        FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 2); // restore purchases (id 3)
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(settings.progressDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Offline, restore says so (AppUtils.reportError) in the app's toast, through its queue
        ConnectivityManager manager = settings.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 2);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(settings.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    /** Five quick taps on the version row unlock the debug rows, shown on the next resume. */
    @Test
    public void fiveQuickVersionTapsUnlockDebugRows() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        int rows = settings.adapter.items.size();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS); // the screen has been open a while
        for (int tap = 0; tap < 4; tap++) {
            FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 7); // version (id 8)
        }
        assertFalse(AppState.debugUnlocked);
        FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 7);
        assertTrue(AppState.debugUnlocked);
        controller.pause().resume();
        assertEquals(rows + 12, settings.adapter.items.size());
    }

    /** The general row opens the language list, whose signature check refuses this unsigned build. */
    @Test
    public void languageListStopsAtTheSignatureCheck() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertThrows(SecurityException.class,
                () -> FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 0)); // general (id 1)
    }

    /**
     * Debug rows: the ad-type choice lists its two types, the two-option dialog shows under its title, and
     * the remove-ads page is laid out, then stops at its title's highlight colour, a hidden string ("").
     */
    @Test
    public void debugRowsShowTheirChoicesAndPage() {
        AppState.debugUnlocked = true; // as five quick version taps leave it (see above)
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 9); // ad types (id 10)
        AlertDialog adTypes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, adTypes.getListView().getAdapter().getCount());
        adTypes.dismiss();

        FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 10); // two options (id 11)
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Color.parseColor("") reads past the empty hidden colour, after the page's views are all found
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 16)); // remove ads (id 21)
        assertTrue(settings.getSupportFragmentManager().findFragmentByTag(RemoveAdsFragment.class.getName()).getView() != null);
    }
}
