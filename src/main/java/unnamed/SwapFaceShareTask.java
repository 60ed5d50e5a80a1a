package unnamed;

import kotlin.Unit;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

/** After the save: the swap result goes to one sharing app (its package named by the screen). */
public final class SwapFaceShareTask implements Function0 {
    public final SwapFaceResultActivity activity;
    public final SwapFaceResultActivity resultActivity;
    public final String type;

    public SwapFaceShareTask(SwapFaceResultActivity activity, SwapFaceResultActivity resultActivity, String type) {
        this.activity = activity;
        this.resultActivity = resultActivity;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        AppUtils.shareFileToPackage(this.activity, StringDecoder.decode("", ""), this.resultActivity.imagePath, this.type);
        return Unit.INSTANCE;
    }
}
