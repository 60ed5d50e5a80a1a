/*
 * Animation callback that, once an animation ends, maps the owner view's sourceRect through its
 * current imageMatrix into displayRect and redraws, so the shown rectangle matches the final
 * transform.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview;

import unnamed.AnimationCallback;

public final class CartoonViewCallback implements AnimationCallback {

    public final FullBodyCartoonView.TransformCallback owner;

    public CartoonViewCallback(FullBodyCartoonView.TransformCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        // no-op
    }

    @Override
    public final void onEnd() {
        owner.view.imageMatrix.mapRect(owner.view.displayRect, owner.view.sourceRect);
        owner.view.invalidate();
    }
}
