package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.PortraitStyleTest;
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;
import stubs.AiStandInServer;
import unnamed.AdjustItemAdapter;
import unnamed.BillingPreferences;
import unnamed.BitmapCache;
import unnamed.ClickDispatcher;
import unnamed.ExclusionMode;
import unnamed.FaceSelectionListener;
import unnamed.ImageAdjustFragment;
import unnamed.JsonSerializer;
import unnamed.ShareImageTask;
import unnamed.StyleModel;
import unnamed.SubscribeProFragment;

/** The portrait, template, editor and result screens: their layouts bind, their tools and saves run. */
@RunWith(RobolectricTestRunner.class)
public class PortraitEditScreensTest {
    private AiStandInServer server;

    @After
    public void tearDown() {
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), false);
        if (server != null) {
            System.clearProperty(JsonSerializer.HOST_SETTING);
            server.stop();
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void theTemplateEditorAndItsLayoutStopAtTheirChecks() throws Exception {
        // The screen checks the signing certificate in onCreate, before it inflates its layout; the layout's
        // eraser preview checks it again when inflated, before the header and banner containers (aa_, a50).
        EditorToolsTest.assertStopsAtTheCertificateCheck(() -> Robolectric.buildActivity(ImageEditTemplateActivity.class).setup());
        EditorToolsTest.assertStopsAtTheCertificateCheck(
                () -> LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.as, null, false));
        // Past both, the views its binding casts are of its types: the ViewStub aku, the loading layout's LinearLayout.
        Map<Integer, String> types = new HashMap<>();
        XmlResourceParser layout = RuntimeEnvironment.getApplication().getResources().getLayout(R.layout.as);
        while (layout.next() != XmlPullParser.END_DOCUMENT) {
            if (layout.getEventType() == XmlPullParser.START_TAG) {
                types.put(layout.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0), layout.getName());
            }
        }
        assertEquals("ViewStub", types.get(R.id.aku));
        assertEquals("LinearLayout", types.get(R.id.a5b));
    }

    @Test
    public void theResultScreensOpenBehindTheirChecks() {
        AiExpressionResultActivity expression = Robolectric.buildActivity(AiExpressionResultActivity.class).setup().get();
        assertNotNull(expression.binding);
        // The start action it reads under the hidden key "" (its other extras share the key).
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ImageResultActivity.class).putExtra("", "");
        ActivityController<ImageResultActivity> image = Robolectric.buildActivity(ImageResultActivity.class, start);
        // It saves its result as it opens; the save fails here and its failure dialog stops at its base's check.
        assertEquals("t0", assertThrows(NullPointerException.class, image::setup).getStackTrace()[0].getMethodName());
        assertTrue(image.get().binding.adFallback.root instanceof ConstraintLayout);
        AiImageResultActivity aiImage = Robolectric.buildActivity(AiImageResultActivity.class).setup().get();
        assertEquals(4, aiImage.binding.thumbnailList.getAdapter().getItemCount());
        // This one compares the signing certificate in onCreate before it inflates its layout.
        EditorToolsTest.assertStopsAtTheCertificateCheck(() -> Robolectric.buildActivity(ImageResultNewActivity.class).setup());
    }

    @Test
    public void theDoubleEditScreenOpens() {
        PortraitDoubleEditActivity screen = Robolectric.buildActivity(PortraitDoubleEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Its swap button shows its ready text (a string the code names by number).
        assertTrue(RuntimeEnvironment.getApplication().getString(0x7f1202cb)
                .equalsIgnoreCase(screen.binding.swapButtonText.getText().toString()));
        // A tap on the option's label (ag0) turns its switch.
        screen.binding.optionLabel.performClick();
        assertTrue(screen.binding.optionSwitch.isChecked());
        // Its pro button opens the pro page over the page, in qg; the pro page checks the signing certificate as it
        // lays out and stops the unsigned build there.
        EditorToolsTest.assertStopsAtTheCertificateCheck(() -> {
            screen.binding.proButton.performClick();
            ShadowLooper.idleMainLooper();
        });
        assertEquals(R.id.qg, screen.getSupportFragmentManager().findFragmentByTag(SubscribeProFragment.class.getName()).getId());
    }

    /**
     * The portrait unlock page (stopped at its face view's check, FaceScreensJobTest) starts the single-face edit
     * page for the chosen face, its extras under the one hidden key "" (the last, its int source type, stands). Before,
     * what its unlock button runs for the face (its photo kept by the page's own saver) gets the AI stand-in's result;
     * the photo and the result read as the edit page reads them (BitmapCache.loadFromCache, :312/:308).
     * The edit page stops at its portrait view's signing-certificate check (PortraitImageView's constructor, as its
     * layout b6 is inflated), before onCreate builds its style from its values; behind it, each value is the
     * page's own case: the texts read "" or nothing under the shared key, and the style list is a StyleAdapter.
     */
    @Test
    public void theUnlockPageStartsTheEditPageWhoseValuesAreItsOwn() throws Exception {
        ArrayList<StyleModel> photo = new ArrayList<>(List.of(new StyleModel("photo.png", "", "", null, "face", 0, false)));
        ActivityController<AiPortraitUnlockActivity> unlock = Robolectric.buildActivity(AiPortraitUnlockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AiPortraitUnlockActivity.class).putParcelableArrayListExtra("", photo));
        EditorToolsTest.assertStopsAtTheCertificateCheck(unlock::setup);
        AiPortraitUnlockActivity page = unlock.get();
        server = PortraitStyleTest.startStandIn(Files.createTempDirectory("portrait"));
        StyleModel face = new StyleModel(AiPortraitUnlockActivity.saveSourceBitmap(page, EditorToolsTest.photo(40, 20)),
                "0,0,9,9,1.0", "", "", "a_face", 0, false);
        page.facesByIndex.put(0, List.of(face));
        new FaceSelectionListener(page).onFaceSelected(0);
        PortraitViewModel model = page.getPortraitViewModel();
        model.swapSingleFace(page.getSwapCacheModel());
        waitFor(() -> model.state.getValue() instanceof PortraitViewModel.State.Success);
        assertEquals(40, BitmapCache.loadFromCache(face.path).getWidth());
        assertEquals(40, BitmapCache.loadFromCache(model.getResultPath(face)).getWidth());
        page.startEditActivity();

        ActivityController<PortraitEditActivity> edit =
                Robolectric.buildActivity(PortraitEditActivity.class, shadowOf(page).getNextStartedActivity());
        Throwable stop = assertThrows(RuntimeException.class, edit::setup);
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertEquals("app has no signing certificate", stop.getMessage());
        assertTrue(java.util.Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getClassName()
                .equals(melvorio.photoeditor.cartoon.ui.widget.PortraitImageView.class.getName())));

        PortraitEditActivity screen = edit.get();
        assertEquals(List.of("", "", ""), List.of(screen.getOriginalPath(), screen.getStyleNameExtra(), screen.getResultPath()));
        assertNull(screen.getAvatarPointExtra());
        assertNull(screen.getSourceExtra());
        assertEquals(0, screen.getStyleAdapter().getItemCount());
    }

    @Test
    public void aShareToAnAppThatIsNotThereShowsTheFallbackDialog() throws Exception {
        File cached = EditorToolsTest.png(EditorToolsTest.photo(60, 40), "portrait-result.png");
        // As PortraitResultSaveTest: the result's path under the hidden extra key "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortraitResultActivity.class).putExtra("", cached.getPath());
        PortraitResultActivity activity = Robolectric.buildActivity(PortraitResultActivity.class, intent).setup().get();
        // A share button saves first and shares the saved file; the test device refuses the save
        // (PortraitResultSaveTest), so the share task runs here on the saved path the save would set.
        // Its app is named by a hidden package name (""), which is not installed.
        activity.imagePath = cached.getPath();
        new ShareImageTask(activity, activity, "").invoke();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(0x7f0a0266));
        assertNotNull(dialog.findViewById(0x7f0a0110));
    }

    @Test
    public void theColourTabBuildsItsGradientListAndStopsAtItsHiddenColours() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExclusionMode tab = new ExclusionMode();
        // The tab's list is the gradient adapter of its three rows; each colour is parsed from a hidden
        // string, which reads "": the adapter cannot be made.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow());
    }

    @Test
    public void theBrightnessToolSetsTheSliderToItsNegativeRange() {
        // The editor screen hosting the adjust page stops at its certificate check (EditorToolsTest), and the
        // page makes its view only in the editor (its set-up lays out the editor's a4q and reads its slider mw and
        // container ym): the page is attached to a plain host and given the slider and list the editor's layout holds.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageAdjustFragment page = new ImageAdjustFragment();
        host.getSupportFragmentManager().beginTransaction().add(page, "adjust").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        page.seekBar = new SeekBarWithTextView(host, null);
        page.seekBarContainer = new FrameLayout(host);
        page.adapter = new AdjustItemAdapter(host);
        page.adapter.items = page.buildAdjustItems();
        RecyclerView tools = new RecyclerView(host);
        tools.setAdapter(page.adapter);

        new ClickDispatcher(page, 2).onToolSelected(tools, null, 2, null);

        assertEquals(2, page.selectedIndex);
        assertEquals(0, page.seekBar.getProgress());
        page.seekBar.seekBar.setProgress(0);
        assertEquals(-50, page.seekBar.getProgress());
    }

    @Test
    public void aProUsersSaveOfTheAvatarResultIsMadeWithoutWatermark() throws Exception {
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.cbp");
        Bitmap photo = EditorToolsTest.photo(40, 20);
        photo.eraseColor(Color.BLUE);
        assertTrue(BitmapCache.saveToCache(photo, avatar.getPath()));
        // Test code only: the purchase goes through.
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), true);
        // As the avatar edit screen starts it (AiAvatarJobTest): the avatar's path under the hidden key "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarResultActivity.class).putExtra("", avatar.getPath());
        AvatarResultActivity screen = Robolectric.buildActivity(AvatarResultActivity.class, intent).setup().get();
        ImageResultViewModel model = screen.imageViewModel.getValue();
        assertTrue(model.showWatermark);

        screen.binding.saveButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // The save model draws no watermark for a pro user (the gallery entry itself is refused, see AiAvatarJobTest).
        assertFalse(model.showWatermark);
    }
}
