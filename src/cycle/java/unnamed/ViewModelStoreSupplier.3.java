package unnamed;

public final class ViewModelStoreSupplier extends ArityLambda implements NoArgFunction {
    public final LazyHolder owner;

    public ViewModelStoreSupplier(LazyHolder lazyy) {
        super(0);
        this.owner = lazyy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelOwner) this.owner.getValue()).getViewModelStore();
    }
}
