package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/**
 * What the home screen does once a permission it asked for is granted; the kind number picks which.
 * Kind 9: the notification permission, so the screen subscribes to its push topics.
 */
public final class PermissionGrantedAction implements Function0<Unit> {
    public final MainActivity activity;
    public final int kind;

    public PermissionGrantedAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 9:
                activity.updatePushTopics();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no granted action of kind " + kind);
        }
    }

    /** Runs the action (the name the screen calls it by). */
    public final Unit get() {
        return invoke();
    }
}
