package unnamed;

/** The action a caller passes when it has none: does nothing. */
public final class EmptyAction implements Function0 {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
