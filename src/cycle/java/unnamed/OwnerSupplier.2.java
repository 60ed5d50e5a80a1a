package unnamed;

public final class OwnerSupplier extends ArityLambda implements Producer {

    public final IndexedSupplier owner;

    public OwnerSupplier(IndexedSupplier owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelOwner) owner.invoke();
    }
}
