/*
 * Holds the crop-editing state of a FullBodyCartoonCropView: a working crop rectangle, the crop
 * rectangle it started from, a transform matrix, a lazily built value and a background colour. All
 * of these except editState are fixed at construction; the colour is read from resources through
 * the view's context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.FullBodyCartoonCropView;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CropRectF;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.FaceEditorView;

public final class CropEditorState {
    /**
     * Starts as a new empty rectangle, as does initialCropRect, so both hold the same value until
     * something edits them.
     */
    public final CropRectF cropRect;
    public final CropRectF initialCropRect;

    public final Matrix matrix;
    public final FullBodyCartoonCropView view;
    public final boolean hasState;

    public final LazyValue stateFlow;
    public final int backgroundColor;

    public BitmapProcessor editState;

    static {
        StringDecoder.c("", "");
    }

    /**
     * The view must be non-null, because its context is read below to resolve the colour.
     */
    public CropEditorState(FullBodyCartoonCropView view) {
        StringDecoder.c("", "");
        this.view = view;
        this.cropRect = new CropRectF();
        this.initialCropRect = new CropRectF();
        this.matrix = new Matrix();
        this.hasState = this.editState != null;
        this.stateFlow = new LazyValue(new IndexedLambda(this, 7));
        int stateNone = FaceEditorView.STATE_NONE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.c("", ""));
        // The colour is resolved through the view's own context, so it follows that context's
        // resources and theme.
        this.backgroundColor = context.getColor(R.color.bm);
    }

}
