package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller (the age page's result events): the task the page opened is finished, so the page closes. */
public final class AiAgeTaskFinishObserver implements Function1Alias<Object, Unit> {
    public final AiAgeEditActivity activity;

    public AiAgeTaskFinishObserver(AiAgeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit b(Object result) {
        if (result != null && !this.activity.isFinishing()) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
