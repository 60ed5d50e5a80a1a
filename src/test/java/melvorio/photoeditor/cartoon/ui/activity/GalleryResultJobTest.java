package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.BaseDialogFragment;
import unnamed.BillingPreferences;
import unnamed.CloudStoreRepository;
import unnamed.PhotoFilterItem;
import unnamed.StylePack;

/** The result pages' jobs: the watermark of a save and the recommended-template grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryResultJobTest {

    @Test
    public void anUnpaidSaveOfAPortraitResultCarriesTheWatermarkAProSaveDoesNot() throws Exception {
        Bitmap result = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortraitResultActivity.class)
                .putExtra("", EditorToolsTest.png(result, "portrait-result.png").getPath());
        PortraitResultActivity activity = Robolectric.buildActivity(PortraitResultActivity.class, intent).setup().get();
        // The screen's own save (PortraitSaveCoroutine) shares the model: let it end first.
        kotlinx.coroutines.Job work = (kotlinx.coroutines.Job) LifecycleOwnerKt.getLifecycleScope(activity)
                .getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        for (int i = 0; i < 100 && work.getChildren().iterator().hasNext(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        ShadowStatFs.registerStats(pictures, 100_000, 100_000, 100_000);
        // The call the screen's save step (SaveStatusFetcher) makes, to a file of the pictures folder: the screen's own
        // save path is a MediaStore entry that the hidden column names don't make here (PortraitResultSaveTest).
        ImageResultViewModel model = (ImageResultViewModel) activity.imageViewModelDelegate.getValue();
        String unpaid = new File(pictures, "unpaid.jpg").getPath();
        String pro = new File(pictures, "pro.jpg").getPath();
        ImageResultViewModel.saveAndReport(model, activity.resultBitmap, unpaid, 12);
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), true); // test only: paid
        try {
            ImageResultViewModel.saveAndReport(model, activity.resultBitmap, pro, 12);
        } finally {
            BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), false);
        }

        // The mark sits at the bottom centre: grey there on the unpaid save, the result's blue on the pro save.
        Bitmap marked = BitmapFactory.decodeFile(unpaid);
        Bitmap clean = BitmapFactory.decodeFile(pro);
        int x = marked.getWidth() / 2;
        int y = marked.getHeight() - 4;
        assertTrue(Color.red(marked.getPixel(x, y)) > 100);
        assertTrue(Color.red(clean.getPixel(x, y)) < 40);
    }

    @Test
    public void theResultPageGridListsTheShownPacksTemplatesAndATapGoesHome() throws Exception {
        // The repository's template list (its loader isn't built): a pack as its parser (StylePack) reads it, the
        // templates under the hidden key "". The pack's tag, which each template gets, reads that same key here (the
        // array's text); the first template is given the tag of a pack the page shows (a hidden name, ""), the second
        // keeps its own.
        JSONArray templates = new JSONArray().put(new JSONObject().put("displayName", "frame")).put(new JSONObject().put("displayName", "neon"));
        StylePack pack = new StylePack(new JSONObject().put("", templates));
        ((PhotoFilterItem) pack.items.get(0)).tag = "";
        CloudStoreRepository.getInstance().templatesList.setValue(List.of(pack));
        try {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), ImageResultActivity.class).putExtra("", "");
            ActivityController<ImageResultActivity> controller = Robolectric.buildActivity(ImageResultActivity.class, start);
            // The page saves its result as it opens: the save (a MediaStore entry under hidden column names) fails
            // here, and the failure dialog stops at its base's signing-certificate check (BaseDialogFragment).
            NullPointerException refused = assertThrows(NullPointerException.class, controller::setup);
            assertEquals(BaseDialogFragment.class.getName(), refused.getStackTrace()[0].getClassName());
            ImageResultActivity page = controller.get();
            GalleryTestSupport.idleUntil(() -> page.binding.templateList.findViewHolderForAdapterPosition(0) != null);

            assertEquals(1, page.thumbnailAdapter.getItemCount());
            assertEquals("frame", page.thumbnailItems.get(0).name);
            page.binding.templateList.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(page.isFinishing());
        } finally {
            CloudStoreRepository.getInstance().templatesList.setValue(List.of());
        }
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void aTemplateForTheInstalledVersionStaysInItsPackOnAnyScreen() throws Exception {
        // The template asks for version 1, the installed one; the screen's density is 0.75.
        JSONArray templates = new JSONArray().put(new JSONObject().put("displayName", "frame").put("minVersion", 1));
        assertEquals(1, new StylePack(new JSONObject().put("", templates)).items.size());
    }
}
