/*
 * Holds a deferred share action: invoke passes the stored activity, the host activity's own
 * imagePath and this task's imagePath to AppUtils.shareFileToPackage, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

public final class SwapFaceSaveTask implements Function0 {
    public final SwapFaceResultActivity activity;
    public final SwapFaceResultActivity host;
    public final String imagePath;

    public SwapFaceSaveTask(SwapFaceResultActivity activity, SwapFaceResultActivity host, String imagePath) {
        this.activity = activity;
        this.host = host;
        this.imagePath = imagePath;
    }

    @Override
    public final Object invoke() {
        String tag = SwapFaceResultActivity.TAG;
        // Both activity references are kept separately; activity goes in as the first argument,
        // while host contributes only its imagePath field.
        AppUtils.shareFileToPackage(this.activity, StringDecoder.decode("", ""), this.host.imagePath, this.imagePath);
        return Unit.INSTANCE;
    }
}
