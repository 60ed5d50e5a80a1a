package unnamed;

public final class ViewModelStoreProvider extends ArityLambda implements NoArgFunction {

    public final OwnerProvider provider;

    public ViewModelStoreProvider(OwnerProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelOwner) provider.invoke();
    }
}
