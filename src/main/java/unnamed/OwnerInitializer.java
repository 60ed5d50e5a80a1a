package unnamed;

/** Reads, once, what the effect list was opened for: the target its arguments name (null without one). */
public final class OwnerInitializer implements Function0 {
    public final EffectListFragment fragment;
    public final int kind;

    public OwnerInitializer(EffectListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        android.os.Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString(StringDecoder.decode("", "")) : null;
    }
}
