/*
 * Refreshes an avatar thumbnail with a new bitmap, choosing between an animated transition and an
 * immediate swap from flags kept on the activity. Every path sets the thumbnail's original and
 * previous bitmaps from the enhance holder's current bitmap and then clears pendingTransition.
 */
package unnamed;

import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.widget.GradualImageView;

public final class AvatarBitmapUpdate implements Runnable {
    public final AvatarEditActivity activity;
    public final AvatarEditActivity.ThumbnailViewHolder holder;
    public final Bitmap bitmap;
    public final AvatarItem host;

    public AvatarBitmapUpdate(AvatarItem caller, Bitmap bitmap, AvatarEditActivity.ThumbnailViewHolder holder, AvatarEditActivity activity) {
        this.host = caller;
        this.activity = activity;
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        AvatarItem avatar = this.host;
        AvatarEditActivity act = this.activity;
        AvatarEditActivity.ThumbnailViewHolder holder = this.holder;
        Bitmap bitmap = this.bitmap;

        // The transition runs when the item is an enhance item with a pending transition, or
        // otherwise when isAdaptersReady is set, which this branch consumes; for example a
        // non-enhance item with isAdaptersReady false gets setCurrentBitmap with false.
        if (!avatar.isEnhance || !act.pendingTransition) {
            if (act.isAdaptersReady) {
                act.isAdaptersReady = false;
                holder.thumbnailView.setOrgBitmap(act.getEnhanceHolder().getBitmap());
                GradualImageView thumbnailView = holder.thumbnailView;
                thumbnailView.transitionTo(bitmap);
                thumbnailView.setPreBitmap(act.getEnhanceHolder().getBitmap());
            } else {
                holder.thumbnailView.setOrgBitmap(act.getEnhanceHolder().getBitmap());
                GradualImageView thumbnailView = holder.thumbnailView;
                thumbnailView.setCurrentBitmap(bitmap, false);
                thumbnailView.setPreBitmap(act.getEnhanceHolder().getBitmap());
            }
        } else {
            holder.thumbnailView.setOrgBitmap(act.getEnhanceHolder().getBitmap());
            GradualImageView thumbnailView = holder.thumbnailView;
            thumbnailView.transitionTo(bitmap);
            thumbnailView.setPreBitmap(act.getEnhanceHolder().getBitmap());
        }
        act.pendingTransition = false;
    }
}
