package unnamed;

public final class CreationExtrasGetter extends ArityLambda implements Producer {
    public final Object lazyOwner;

    public CreationExtrasGetter(LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        StoreOwner value = (StoreOwner) ((LazyValue) lazyOwner).getValue();
        androidx.lifecycle.e factoryOwner;
        if (value instanceof androidx.lifecycle.e) {
            factoryOwner = (androidx.lifecycle.e) value;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : ViewModelExtras.Empty.INSTANCE;
    }
}
