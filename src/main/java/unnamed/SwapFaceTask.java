/*
 * Deferred share action: when c() runs it calls AppUtils.shareFileToPackage with the stored
 * activity, a decoded string, the result activity's imagePath and the stored path.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

public final class SwapFaceTask implements Function0Alias {
    public final SwapFaceResultActivity activity;
    public final SwapFaceResultActivity resultActivity;
    public final String path;

    public SwapFaceTask(SwapFaceResultActivity activity, SwapFaceResultActivity resultActivity, String path) {
        this.activity = activity;
        this.resultActivity = resultActivity;
        this.path = path;
    }

    @Override
    public final Object c() {
        String tag = SwapFaceResultActivity.TAG;
        // imagePath is read when c() runs rather than at construction, so a later change to it is
        // picked up.
        AppUtils.shareFileToPackage(this.activity, StringDecoder.decode("", ""), this.resultActivity.imagePath, this.path);
        return WL0.a;
    }
}
