/*
 * Reacts to a finished media scan by launching a coroutine on the activity's lifecycle scope,
 * dispatched through MainThreadDispatcher.a. Kind 0 starts the AI portrait permission coroutine,
 * and every other kind starts the gallery's take-photo-finish coroutine. Because the scope is the
 * activity's androidx lifecycle scope, the coroutine is cancelled if the activity is destroyed.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$TakePhotoFinishCoroutine;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$ShowPermissionCoroutine;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    /**
     * Must be an AiPortraitActivity for kind 0 and a GalleryActivity for any other kind; otherwise
     * the cast in onScanCompleted fails.
     */
    public final BaseActivity activity;

    public MediaScanCompletedListener(BaseActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        BaseActivity baseActivity = this.activity;
        // Only kind decides which coroutine starts; the scanned path and URI play no part in the
        // choice.
        switch (this.kind) {
            case 0:
                {
                    String tag = AiPortraitActivity.TAG;
                    AiPortraitActivity activity = (AiPortraitActivity) baseActivity;
                    LifecycleCoroutineScopeImpl scope = LifecycleScopeOf.t(activity);
                    lC dispatcher = fE.a;
                    CoroutineStarters.n(scope, MainThreadDispatcher.a, new AiPortraitActivity$ShowPermissionCoroutine(activity, null), 2);
                    return;
                }
            default:
                {
                    String tag = GalleryActivity.logTag;
                    GalleryActivity activity = (GalleryActivity) baseActivity;
                    LifecycleCoroutineScopeImpl scope = LifecycleScopeOf.t(activity);
                    lC dispatcher = fE.a;
                    CoroutineStarters.n(scope, MainThreadDispatcher.a, new GalleryActivity$TakePhotoFinishCoroutine(activity, null), 2);
                    return;
                }
        }
    }
}
