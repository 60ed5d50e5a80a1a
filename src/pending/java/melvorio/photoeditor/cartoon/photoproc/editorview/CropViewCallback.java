/*
 * Animation callback for the crop view: when an animation ends, it maps the current bitmap
 * rectangle through imageMatrix into cropRect, clears the animating flag and requests a redraw.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview;

import unnamed.AnimationCallback;

public final class CropViewCallback implements AnimationCallback {

    public final FullBodyCartoonCropView.CropCallback owner;

    public CropViewCallback(FullBodyCartoonCropView.CropCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        // no-op
    }

    @Override
    public final void onEnd() {
        owner.view.imageMatrix.mapRect(owner.view.cropRect, owner.view.getMCurBmpRect());
        owner.view.animating = false;
        owner.view.invalidate();
    }
}
