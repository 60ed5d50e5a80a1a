/*
 * Zero-argument function that returns the fragment given to it; VideoPurchaseFragment uses it as
 * its view model owner.
 */
package unnamed;

public final class SelfSupplier extends ArityLambda implements Function0 {
    public final VideoPurchaseFragment this$0;

    public SelfSupplier(VideoPurchaseFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        return this.this$0;
    }
}
