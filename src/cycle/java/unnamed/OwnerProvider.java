package unnamed;

public final class OwnerProvider extends ArityLambda implements Function0 {
    public final ToneCurveFragment fragment;

    public OwnerProvider(ToneCurveFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
