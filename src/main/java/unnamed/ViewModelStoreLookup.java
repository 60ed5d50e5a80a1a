/*
 * Supplies a view model store to a ViewModelLazy by resolving the owner from ownerLazy on every
 * call and returning that owner's store.
 */
package unnamed;

public final class ViewModelStoreLookup extends ArityLambda implements NoArgFunction {

    public final Object ownerLazy;

    public ViewModelStoreLookup(LazyHolder ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelOwner) ((LazyHolder) ownerLazy).getValue()).getViewModelStore();
    }
}
