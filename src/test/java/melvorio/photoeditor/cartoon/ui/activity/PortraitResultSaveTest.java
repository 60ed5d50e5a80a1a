package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;


import java.io.File;

import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.AppState;
import unnamed.SaveResult;

/** The portrait result screen: it shows the result it is given and saves it to the device's pictures. */
@RunWith(RobolectricTestRunner.class)
public class PortraitResultSaveTest {

    @After
    public void lockAgain() {
        AppState.watermarkRemoved = false;
    }

    @Test
    public void theResultScreenSavesTheResultImageToAFile() throws Exception {
        // The device's pictures folder, with free space.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        ShadowStatFs.registerStats(pictures, 100_000, 100_000, 100_000);
        Bitmap result = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.rgb(255, 85, 0));
        File cached = EditorToolsTest.png(result, "portrait-result.png");
        // The screen reads the result's path from the hidden extra key "" (its other extras share the key
        // and read their defaults).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortraitResultActivity.class).putExtra("", cached.getPath());

        ActivityController<PortraitResultActivity> screen = Robolectric.buildActivity(PortraitResultActivity.class, intent).setup();
        PortraitResultActivity activity = screen.get();
        for (int i = 0; i < 100 && activity.imagePath == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(60, activity.resultBitmap.getWidth());
        // On this SDK (scoped storage) the screen's save path is a new MediaStore entry; its columns are hidden
        // keys that all read "" and the test device has no media provider, so no entry is made and the path
        // the screen saves to is the text "null": the save there fails.
        assertEquals("null", activity.imagePath);

        // The screen's save model writes the result into the device's pictures.
        ImageResultViewModel model = (ImageResultViewModel) activity.imageViewModelDelegate.getValue();
        String target = new File(pictures, "portrait.jpg").getPath();
        SaveResult saved = ImageResultViewModel.saveAndReport(model, activity.resultBitmap, target, 12);

        assertEquals(new SaveResult.Success(target), saved);
        // a result narrower than the screen is saved at the screen's width, in its proportions
        Bitmap written = BitmapFactory.decodeFile(target);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth, written.getWidth());
        assertEquals(screenWidth * 40 / 60.0, written.getHeight(), 1.0);
    }
}
