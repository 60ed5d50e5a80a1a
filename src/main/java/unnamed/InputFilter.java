package unnamed;

/** The first pass of the chain: copies the photo texture into the chain's framebuffers. */
public final class InputFilter extends FilterBase {
    public InputFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
