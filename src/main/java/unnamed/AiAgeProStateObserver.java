package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller (the age page's pro-state events): a change of the pro state redraws the page's pro marks. */
public final class AiAgeProStateObserver implements Function1Alias<Object, Unit> {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgeProStateObserver(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit b(Object isPro) {
        this.activity.onObserveProState(Boolean.TRUE.equals(isPro));
        return Unit.INSTANCE;
    }
}
