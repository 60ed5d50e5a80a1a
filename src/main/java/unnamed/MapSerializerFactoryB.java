package unnamed;

/** The diameter of the face circles on a saved result's watermark overlay (60 dp). */
public final class MapSerializerFactoryB implements Function0 {
    public final int kind;

    public MapSerializerFactoryB(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SizeUtils.dp(60.0F);
    }
}
