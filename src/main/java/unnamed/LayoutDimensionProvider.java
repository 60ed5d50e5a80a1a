package unnamed;

/**
 * The size of the overlay's face circles (the watermark overlay of a saved age result: two 60 dp face circles 10 dp apart, 10 dp from the
 * left and bottom edges, with 2 dp rings, and the app logo to their right).
 */
public final class LayoutDimensionProvider implements Function0 {
    public final int kind;

    public LayoutDimensionProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SizeUtils.dp(60.0F);
    }
}
