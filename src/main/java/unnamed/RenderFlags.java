package unnamed;

/** Drawing switches: with {@code fixedLayerType} the editor views keep the layer type they were given. */
public final class RenderFlags {
    public static volatile boolean fixedLayerType;

    private RenderFlags() {
    }
}
