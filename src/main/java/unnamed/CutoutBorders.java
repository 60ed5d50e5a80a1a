package unnamed;

/** The style keys of the bundled cut-out borders (the primary one, and the two that draw otherwise). */
public final class CutoutBorders {
    public static final CutoutBorders INSTANCE = new CutoutBorders();
    public static final String primaryBorderKey = StringDecoder.decode("", "");
    public static final String secondaryBorderKey = StringDecoder.decode("", "");
    public static final String tertiaryBorderKey = StringDecoder.decode("", "");

    private CutoutBorders() {
    }
}
