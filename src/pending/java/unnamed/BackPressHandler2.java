/*
 * Function reference bound to an OnBackPressedDispatcher receiver; each invoke calls its f method
 * and returns Unit.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class BackPressHandler2 extends FunctionReference implements Function0 {
    /**
     * The receiver must be an OnBackPressedDispatcher, or invoke fails with a ClassCastException.
     */
    public BackPressHandler2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((OnBackPressedDispatcher) this.receiver).f();
        return Unit.INSTANCE;
    }
}
