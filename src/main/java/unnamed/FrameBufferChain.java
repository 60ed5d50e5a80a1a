package unnamed;

/** The framebuffers a filter chain draws into in turn; {@link #index} is the one the next pass uses. */
public final class FrameBufferChain {
    public GlFrameBuffer[] frameBuffers;
    public int index;
}
