package unnamed;

import kotlin.Unit;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

/** After the save: the swap result goes to the system's share sheet, typed by the result's kind. */
public final class SwapFaceShareAction implements Function0 {
    public final SwapFaceResultActivity activity;
    public final SwapFaceResultActivity resultActivity;
    public final String type;

    public SwapFaceShareAction(SwapFaceResultActivity activity, SwapFaceResultActivity resultActivity, String type) {
        this.activity = activity;
        this.resultActivity = resultActivity;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        AppUtils.shareFile(this.activity, this.resultActivity.imagePath, this.type);
        return Unit.INSTANCE;
    }
}
