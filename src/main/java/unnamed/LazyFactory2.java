package unnamed;

import kotlin.Unit;

/**
 * Lazy values by kind: 0 is where the first face circle of a saved result's overlay ends
 * (10 dp inset plus its 60 dp diameter); 1 is the width of the loading dialog's progress bar (167 dp),
 * along which its percent text moves; the others only mark their holder as set up.
 */
public final class LazyFactory2 implements Function0 {
    public final int kind;

    public LazyFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return SizeUtils.dp(70.0F);
        }
        if (kind == 1) {
            return SizeUtils.dp(167.0F);
        }
        return Unit.INSTANCE;
    }
}
