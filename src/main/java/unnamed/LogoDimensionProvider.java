package unnamed;

/**
 * Where the overlay's logo ends on the right (the watermark overlay of a saved result: two 60 dp face circles 10 dp apart, 10 dp from the
 * left and bottom edges, with 2 dp rings, and the app logo to their right).
 */
public final class LogoDimensionProvider implements Function0 {
    public final int kind;

    public LogoDimensionProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SizeUtils.dp(230.0F);
    }
}
