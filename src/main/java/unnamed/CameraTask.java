package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;

/**
 * Missing class, written from its caller (the baby page's camera button; run once the photos may
 * be read): starts the camera with the temporary file its photo goes to, as the gallery does.
 */
public final class CameraTask implements Function0<Unit> {
    public final AiBabyActivity activity;
    public final int kind;

    public CameraTask(AiBabyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void start() {
        invoke();
    }

    @Override
    public final Unit invoke() {
        this.activity.setMCameraTempFileUri(this.activity.processStartUpCamera());
        return Unit.INSTANCE;
    }
}
