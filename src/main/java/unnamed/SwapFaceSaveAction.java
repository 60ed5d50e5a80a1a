/*
 * Deferred action that calls AppUtils.shareFile with the activity, the result activity's imagePath
 * read at invoke time rather than at construction, and savePath, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

public final class SwapFaceSaveAction implements Function0 {
    public final SwapFaceResultActivity activity;
    public final SwapFaceResultActivity resultActivity;
    public final String savePath;

    public SwapFaceSaveAction(SwapFaceResultActivity activity, SwapFaceResultActivity resultActivity, String savePath) {
        this.activity = activity;
        this.resultActivity = resultActivity;
        this.savePath = savePath;
    }

    @Override
    public final Object invoke() {
        AppUtils.shareFile(this.activity, this.resultActivity.imagePath, this.savePath);
        return Unit.INSTANCE;
    }
}
