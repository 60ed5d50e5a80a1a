package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/**
 * What the home screen does when its update check ends without an update to offer; the kind number
 * picks which. Kind 4: the screen shows what is new in this version (when it is due).
 */
public final class UpdateFailureAction implements Function1<Exception, Unit> {
    public final MainActivity activity;
    public final int kind;

    public UpdateFailureAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Exception cause) {
        switch (kind) {
            case 4:
                AppLog.debug(MainActivity.TAG, "update check failed: " + (cause != null ? cause.getMessage() : null));
                WhatsNewFragment.Companion.show(activity);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no update action of kind " + kind);
        }
    }
}
