/*
 * Drives two editor views directly in Robolectric, without an activity. The crop view is given a
 * bitmap and laid out at 480x800, and its on-screen crop rectangle is then read back as a
 * CropFilter. The filter holds a normalised origin, size and aspect ratio, and crops the source
 * bitmap. The video view's frame and face rectangles are set by hand, and each notifyCropState
 * call sends one state code to a recording listener.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import melvorio.photoeditor.cartoon.photoproc.editorview.aivideo.AiVideoEditorView;
import melvorio.photoeditor.cartoon.photoproc.editorview.crop.CropEditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CropFilter;

@RunWith(RobolectricTestRunner.class)
public class CropEditorsTest {

    /**
     * Measure and layout must run before any crop query, because the shown picture area,
     * croppedRect and getSampleSize only exist once the view has a size.
     */
    private static CropEditorView cropEditor(Bitmap bitmap) {
        CropEditorView view = new CropEditorView(RuntimeEnvironment.getApplication(), null);
        view.setBitmap(bitmap);
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return view;
    }

    @Test
    public void theWholePictureCropsToItselfAndAFrameOffTheEdgeIsPulledBackIn() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        CropEditorView view = cropEditor(bitmap);

        CropFilter whole = view.getCropFilter();
        assertEquals(0f, whole.x, 1e-3f);
        assertEquals(0f, whole.y, 1e-3f);
        assertEquals(1f, whole.width, 1e-3f);
        assertEquals(1f, whole.height, 1e-3f);
        // The ratio is width over height of the source, 200 / 100 = 2, while x, y, width and
        // height stay fractions of the picture.
        assertEquals(2f, whole.ratio, 1e-3f);
        Bitmap cropped = whole.crop(bitmap);
        assertEquals(200, cropped.getWidth());
        assertEquals(100, cropped.getHeight());

        // a frame of half the picture's width starting at 3/4 of it: the origin moves back to 1/2
        RectF shown = view.getSampleSize();
        // getSampleSize gives the picture's on-screen area, so these coordinates are in view
        // pixels: the frame spans 0.75 to 1.25 of the shown width, past the right edge.
        view.croppedRect.set(shown.left + shown.width() * 0.75f, shown.top,
                shown.left + shown.width() * 1.25f, shown.bottom);
        CropFilter pulled = view.getCropFilter();
        assertEquals(0.5f, pulled.width, 0.01f);
        // The frame keeps its 0.5 width and its origin is clamped to 1 - 0.5 = 0.5, so the crop
        // covers 0.5 * 200 = 100 pixels at full 100 height.
        assertEquals(0.5f, pulled.x, 0.01f);
        Bitmap right = pulled.crop(bitmap);
        assertEquals(100, right.getWidth());
        assertEquals(100, right.getHeight());
    }

    /**
     * The listener is set before any notification, so the list records every state in the order it
     * is sent.
     */
    private static List<Integer> states(AiVideoEditorView view) {
        List<Integer> states = new ArrayList<>();
        view.setCropStateListener(states::add);
        return states;
    }

    @Test
    public void theVideoFrameReportsHowItCoversTheFaces() {
        AiVideoEditorView view = new AiVideoEditorView(RuntimeEnvironment.getApplication(), null);
        List<Integer> states = states(view);
        // The frame spans 0 to 100 on both axes, which places each face rectangle below inside it,
        // outside it at 150 to 190, or overhanging it at 110.
        view.displayedFrame.set(0f, 0f, 100f, 100f);

        view.faceRects.add(new RectF(20f, 20f, 60f, 60f));
        view.notifyCropState();
        assertEquals(1, view.faceCount);

        view.minScale = 3f; // the picture is shown at half its smallest scale or less
        view.notifyCropState();
        view.minScale = 1f;

        view.faceRects.clear();
        view.faceRects.add(new RectF(150f, 150f, 190f, 190f));
        view.notifyCropState();
        assertEquals(0, view.faceCount);

        view.faceRects.clear();
        view.faceRects.add(new RectF(5f, 0f, 110f, 100f)); // larger than the frame, mostly inside it
        view.notifyCropState();

        // The four notifications report 1 for a face inside, 3 at the raised minimum scale, 4 with
        // the only face outside, and 2 for the overhanging face.
        assertEquals(List.of(1, 3, 4, 2), states);
    }
}
