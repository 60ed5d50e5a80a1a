package unnamed;

import kotlin.Unit;

/** When the adjust page over the cartoon panel closes, the panel's controls come back. */
public final class AdjustCloseCallback implements Function0<Object>, Runnable {
    public final AiCartoonFragment fragment;
    public final int kind;

    public AdjustCloseCallback(AiCartoonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (fragment.K()) {
            fragment.updateViewState(true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
