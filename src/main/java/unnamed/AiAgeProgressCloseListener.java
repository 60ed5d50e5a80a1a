package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/**
 * Missing class, written from its caller: when the age edit page's progress page closes before
 * the request reached 100 % (the user went back), the request is given up.
 */
public final class AiAgeProgressCloseListener implements Function0<Unit> {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgeProgressCloseListener(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (this.activity.getViewModel().progress < 100) {
            this.activity.getViewModel().cancelRequest();
        }
        return Unit.INSTANCE;
    }
}
