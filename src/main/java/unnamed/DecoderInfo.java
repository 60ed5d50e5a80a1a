package unnamed;

/** The codec a decoder runs on, by name. */
public final class DecoderInfo {
    public final String name;

    public DecoderInfo(String name) {
        this.name = name;
    }
}
