package unnamed;

public final class OwnerProvider extends ArityLambda implements NoArgFunction {

    public final AdsFreeUpgradeProFragment owner;

    public OwnerProvider(AdsFreeUpgradeProFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner;
    }
}
