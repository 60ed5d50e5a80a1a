/*
 * Deferred action that, when invoked, shares through AppUtils.shareToInstagram with the held
 * context, the activity's imagePath and the stored path, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

public final class ActivityShareTask implements Function0 {
    public final PortraitResultActivity context;

    public final PortraitResultActivity activity;
    public final String path;

    public ActivityShareTask(PortraitResultActivity context, PortraitResultActivity activity, String str) {
        this.context = context;
        this.activity = activity;
        this.path = str;
    }

    @Override
    public final Object invoke() {
        String TAG = PortraitResultActivity.TAG;
        // imagePath is read when invoke runs, not at construction, so a later change on the
        // activity is used.
        AppUtils.shareToInstagram(this.context, this.activity.imagePath, this.path);
        return Unit.INSTANCE;
    }
}
