package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

/** The portrait page's add-photo action once media access is there: opens the gallery. */
public final class CaptureAction implements Function0 {
    public final AiPortraitActivity activity;
    public final int kind;

    public CaptureAction(AiPortraitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.openGallery(StringDecoder.decode("", ""));
        return kotlin.Unit.INSTANCE;
    }
}
