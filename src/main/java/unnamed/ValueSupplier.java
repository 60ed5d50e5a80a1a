/*
 * Produces a value on demand chosen by the type code: code 0 gives a boolean preference key and
 * any other code gives a new PlaceholderResult(false).
 */
package unnamed;

public final class ValueSupplier implements Invokable, Function0 {

    /**
     * Only 0 is distinguished; every other value takes the default branch.
     */
    public final int type;

    public ValueSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
            default:
                String str = SwapFaceEditFragment.TAG;
                return new PlaceholderResult(false);
        }
    }
}
