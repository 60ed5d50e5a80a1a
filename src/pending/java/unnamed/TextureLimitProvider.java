/*
 * Function0 whose invoke returns 65536 plus what GlCapabilities.textureProbe.queryMaxValue gives
 * for 2147418112; INSTANCE is created with arity 0.
 */
package unnamed;

public final class TextureLimitProvider extends ArityLambda implements Function0 {

    public static final TextureLimitProvider INSTANCE = new TextureLimitProvider(0);

    public TextureLimitProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        GlCapabilities.INSTANCE.getClass();
        return GlCapabilities.textureProbe.queryMaxValue(2147418112) + (1 << 16);
    }
}
