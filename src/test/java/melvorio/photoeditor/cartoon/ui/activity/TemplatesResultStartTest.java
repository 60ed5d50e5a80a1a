package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.concurrent.TimeUnit;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.AppState;
import unnamed.FragmentNavigator;
import unnamed.HiltComponents;
import unnamed.RewardUnlockFragment2;
import unnamed.ThumbnailAdapter;

/** The templates result page starts: androidx's repeatOnLifecycle hands its own scope to the page's collectors. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesResultStartTest {

    @After
    public void clearResultAndLock() {
        HiltComponents.get().previewBitmapCache().release();
        AppState.watermarkRemoved = false;
        // the page saves to the path this test device's MediaStore gives, "null" (see PortraitResultSaveTest): a file here
        new File("null").delete();
    }

    @Test
    public void startsAndCollectsTheTemplateList() {
        TemplatesResultActivity page = Robolectric.buildActivity(TemplatesResultActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(page.binding.templateList.getAdapter() instanceof ThumbnailAdapter);
    }

    /**
     * The rewarded unlock page (RewardUnlockFragment2, which the page closes on Back; nothing in the built program
     * adds it, so the test adds it as the app adds its pages) answers 12 once its tries run out with no ad: the page
     * (ResultActivity's page-index reaction, EventCallback kind 1) saves its result again, now without the watermark.
     */
    @Test
    public void theRewardedUnlockSavesTheResultAgainWithoutTheWatermark() throws InterruptedException {
        // the device's pictures folder, with free space (without it the save fails and the page's save-error dialog
        // stops at its signing check, BaseDialogFragment.t0)
        ShadowStatFs.registerStats(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 100_000, 100_000, 100_000);
        // the editor's result, in the app-wide picture state the page saves from
        HiltComponents.get().previewBitmapCache().setMaskBitmap(EditorToolsTest.photo(60, 80), false);
        TemplatesResultActivity page = Robolectric.buildActivity(TemplatesResultActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ImageResultViewModel model = page.getImageViewModel();
        assertTrue("unpaid, the first save stamps the watermark", model.showWatermark);

        RewardUnlockFragment2 unlock = (RewardUnlockFragment2) FragmentNavigator.add(page, RewardUnlockFragment2.class, null,
                R.id.qg, true, false);
        ShadowLooper.idleMainLooper();
        ConnectivityManager manager = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        for (int attempt = 1; attempt <= 3; attempt++) {
            unlock.requireView().findViewById(R.id.hs).performClick();
            ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        }

        assertFalse(unlock.isAdded());
        assertFalse("saved again without the watermark", model.showWatermark);
        // the save's answer (SaveResult) reaches the page's collector, whose handleSaveResult shows the saved result
        FaceFeaturePhotos.settleUntil(() -> page.resultBinding.savedLayout.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, page.resultBinding.savedLayout.getVisibility());
        assertEquals(Integer.valueOf(-1), new ViewModelProvider(page).get(EventViewModel.class).pageIndex.getValue());
    }
}
