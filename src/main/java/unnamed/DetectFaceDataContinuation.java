/*
 * Holds the suspended state of detectFaceData in SwapFaceCropActivity so the call can resume after
 * its suspension point with its result, its step label and its bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity",
        f = "SwapFaceCropActivity.kt",
        l = 239,
        m = "detectFaceData"
)
public final class DetectFaceDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public Bitmap faceBitmap;

    /** The copy of the photo being searched, kept across the suspension. */
    public Bitmap bitmap;

    public final SwapFaceCropActivity activity;

    public DetectFaceDataContinuation(SwapFaceCropActivity activity, ContinuationImpl cont) {
        super(cont);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin coroutine pattern, setting the top bit of label tells
        // detectFaceData it is being resumed with this saved state rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return SwapFaceCropActivity.detectFaceData(this.activity, null, this);
    }
}
