package unnamed;

public final class ViewModelStoreSupplier extends ArityLambda implements vP {
    public final Object lazyOwner;

    public ViewModelStoreSupplier(v50 owner) {
        super(0);
        this.lazyOwner = owner;
    }

    @Override
    public final Object c() {
        return ((BP0) ((v50) this.lazyOwner).getValue()).getViewModelStore();
    }
}
