/*
 * Exercises the photo editor's tools under Robolectric with native graphics, on solid-colour
 * bitmaps that photo makes and png writes to the app cache. assertStopsAtTheCertificateCheck
 * unwraps whatever a construction throws down to its root cause and requires a SecurityException
 * there. layout gives a view an exact size before it is drawn or asked for rectangles. touch
 * builds multi-pointer MotionEvents for the pinch test. The model-loader and enhance tests pump
 * the main looper or sleep, because their work finishes on other threads.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import melvorio.photoeditor.cartoon.photoproc.editorview.DragCompareView;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.ChangeBgEditorNewView;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.NeonEditorView;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.OutlineEditorView;
import melvorio.photoeditor.cartoon.ui.widget.EditOriginView;
import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.ActivityHost2;
import unnamed.BaseDialogFragment;
import unnamed.FilterGLView;
import unnamed.ModelLoader;
import unnamed.NeonInfo;
import unnamed.ZoomTouchListener;

/** The image editor's tools on a photo the test makes (crop: CropEditorsTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {

    /**
     * A single opaque colour everywhere lets the neon test compare individual pixels before and
     * after an effect.
     */
    static Bitmap photo(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        return bitmap;
    }

    /**
     * PNG is lossless, so the file holds the same pixels as the bitmap. A fixed name in the cache
     * dir means a later call with the same name overwrites the file.
     */
    static File png(Bitmap bitmap, String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void assertStopsAtTheCertificateCheck(ThrowingRunnable start) {
        Throwable stop = assertThrows(RuntimeException.class, start);
        // The SecurityException may arrive wrapped by Robolectric's setup or by constructor
        // layers, so the innermost cause is checked. A bare SecurityException passes with zero
        // loop turns. Any other root type fails, and its toString becomes the failure message.
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertTrue(String.valueOf(stop), stop instanceof SecurityException);
    }

    static void layout(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the view asks for, and layout places it at
        // the origin, so its bounds are (0,0,width,height).
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void theEditorStopsAtItsChecksAndTheNeonToolDrawsItsLayerOnThePhoto() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The editor screen's layout holds EditLayoutNewView, and the outline, background-change and
        // compare tools are views that check the signing certificate when built: the unsigned test build stops there.
        assertStopsAtTheCertificateCheck(() -> Robolectric.buildActivity(ImageEditNewActivity.class).setup());
        assertStopsAtTheCertificateCheck(() -> new OutlineEditorView(app, null));
        assertStopsAtTheCertificateCheck(() -> new ChangeBgEditorNewView(app, null));
        assertStopsAtTheCertificateCheck(() -> new DragCompareView(app, null));

        // The neon view is not among the checked tools and is built directly.
        NeonEditorView neon = new NeonEditorView(app, null);
        Bitmap source = photo(100, 100);
        Bitmap person = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // A default Paint fills opaque black, so the mask is a solid square from 30 to 70 on a
        // transparent bitmap.
        new Canvas(person).drawRect(30, 30, 70, 70, new android.graphics.Paint());
        neon.setMBitmapSrc(source);
        neon.setSegBitmap(person);
        layout(neon, 100, 100);
        Bitmap plain = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The render before any effect is kept as the baseline for the pixel comparisons below.
        assertEquals(0, neon.drawImage(new Canvas(plain)));

        Bitmap ring = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(Color.MAGENTA);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        // A 10-pixel stroke on radius 30 covers distances 25 to 35 from (50,50). Point (50,20)
        // lies 30 away, mid-stroke and outside the mask square. Point (5,5) lies about 63.6 away,
        // outside the ring.
        new Canvas(ring).drawCircle(50, 50, 30, paint);
        NeonInfo info = new NeonInfo();
        info.packageName = "ring";
        info.layerFrontPath = png(ring, "ring.png").getPath();
        neon.applyEffect(info);
        Bitmap edited = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        assertEquals(0, neon.drawImage(new Canvas(edited)));

        // The corner is unchanged, while (50,20) becomes exactly magenta, so the front layer drawn
        // from the PNG ends up opaque above the photo and the mask.
        assertEquals(plain.getPixel(5, 5), edited.getPixel(5, 5));
        assertEquals(Color.MAGENTA, edited.getPixel(50, 20));
        assertNotEquals(plain.getPixel(50, 20), edited.getPixel(50, 20));
    }

    @Test
    public void theOriginViewFitsAPhotoGivenBeforeItsLayoutAndAgainWhenResized() {
        // The editor gives the compare view the cropped photo; its layout may come after.
        EditOriginView origin = new EditOriginView(RuntimeEnvironment.getApplication(), null);
        origin.setImageBitmap(photo(200, 100));
        // The 200x100 photo fits 400x400 at scale min(400/200, 400/100) = 2, giving 400x200
        // centred with top (400-200)/2 = 100.
        layout(origin, 400, 400);
        assertEquals(new android.graphics.RectF(0, 100, 400, 300), origin.getOrgDisplayRect());
        // After resizing to 200x400, the scale is min(1, 4) = 1, giving 200x100 with top
        // (400-100)/2 = 150, so the rectangle is recomputed for the new size.
        layout(origin, 200, 400);
        assertEquals(new android.graphics.RectF(0, 150, 200, 250), origin.getOrgDisplayRect());
    }

    @Test
    public void theToolsModelLoaderReportsAnErrorWhenTheModelListDoesNotComeInAMinute() throws InterruptedException {
        // The neon, outline and background tools (behind the editor's check) wait up to 60 s for the remote
        // model list, which nothing here fills; the model file they first look for is a hidden name, read empty.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Adds Wi-Fi transport to the active network's capabilities, so ConnectivityManager
        // reports a Wi-Fi connection to code that asks.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        ActivityHost2 host = Robolectric.buildActivity(ActivityHost2.class).setup().get();
        // Copy-on-write, because the listener may add from another thread while the loop below
        // reads isEmpty.
        List<String> reports = new CopyOnWriteArrayList<>();
        ModelLoader loader = new ModelLoader(host);
        loader.listener = new ModelLoader.ModelLoadListener() {
            @Override public void onSuccess() { reports.add("success"); }
            @Override public void onError() { reports.add("error"); }
        };
        loader.doAiTask(2, null);
        // Its loading dialog, as every dialog page, stops at its base's signing check (BaseDialogFragment.t0)
        // as it is made; the loader goes on waiting.
        List<String> stops = new ArrayList<>();
        // At most 1400 turns of 50 ms looper time plus 50 ms real sleep, about 70 s on each clock,
        // which is more than the 60 s wait whichever clock the loader uses.
        for (int i = 0; i < 1400 && reports.isEmpty(); i++) {
            try {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            } catch (NullPointerException refused) {
                stops.add(refused.getStackTrace()[0].getClassName());
            }
            Thread.sleep(50);
        }
        // If no stop was recorded, get(0) throws and the test fails.
        assertEquals(BaseDialogFragment.class.getName(), stops.get(0));
        // Exactly one report, and it is the error; a success or a second call would change the
        // list.
        assertEquals(List.of("error"), reports);
    }

    @Test
    public void theEnhancePagesCancelRunsItsLastStepWithoutACrash() throws InterruptedException {
        // The enhance page (behind the editor's check) cancels its request as it closes; the view model's
        // cancel step, a coroutine on the IO dispatcher, pushes the progress to its end.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on dispatcher threads would not fail the test by themselves, so the default
        // handler collects them. The finally block restores the previous handler for later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            new ImageEnhanceViewModel(RuntimeEnvironment.getApplication()).cancelRequest();
            // Gives the IO-dispatched cancel step a second of real time to run.
            Thread.sleep(1000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), crashes);
    }

    @Test
    public void aPinchBelowFullSizeSpringsBackToFullSizeWhenTheFingersLift() {
        // The adjust page (behind the editor's check) gives its photo view this zoom listener as it sets it up.
        FilterGLView view = new FilterGLView(RuntimeEnvironment.getApplication());
        view.setGestureListener(new ZoomTouchListener(view));
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // The pointer index shifted into the action makes index 1, the second finger, the one
        // going down.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 300, 100);
        // The fingers go from 200 apart (100 to 300) to 100 apart (150 to 250), a scale of 100/200
        // = 0.5 in the matrix's x-scale entry.
        touch(view, MotionEvent.ACTION_MOVE, 150, 100, 250, 100);
        assertEquals(0.5f, view.getGestureListener().state.matrix[0], 0.001f);
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 100, 250, 100);
        touch(view, MotionEvent.ACTION_UP, 150, 100);
        // A second of looper time lets the spring-back run after both fingers lift.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1.0f, view.getGestureListener().state.matrix[0], 0.001f);
    }

    private static void touch(View view, int action, float... xy) {
        // xy holds x,y pairs in order; integer division drops an odd trailing value. Each
        // pointer's id equals its index.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0, and precision is 1 on both axes; other metadata fields are
        // zero.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
