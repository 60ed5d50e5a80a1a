package unnamed;

public final class FragmentProvider extends ArityLambda implements Function0 {
    public final SubscribeProFragment fragment;

    public FragmentProvider(SubscribeProFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
