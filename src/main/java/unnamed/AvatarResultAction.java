/*
 * Zero-argument callback that shares the result activity's image file through AppUtils, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;

public final class AvatarResultAction implements Function0 {

    public final AvatarResultActivity activity;

    public final AvatarResultActivity resultActivity;

    public AvatarResultAction(AvatarResultActivity activity, AvatarResultActivity resultActivity) {
        this.activity = activity;
        this.resultActivity = resultActivity;
    }

    @Override
    public final Object invoke() {
        AvatarResultActivity activity = this.activity;
        AvatarResultActivity that = this.resultActivity;
        // The first field supplies the context argument and the second supplies the imagePath
        // being shared; both are fixed at construction.
        AppUtils.shareFile(activity, that.imagePath, StringDecoder.decode("", ""));
        return Unit.INSTANCE;
    }

}
