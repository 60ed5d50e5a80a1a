/*
 * A contract for a target that can be reset, given a SurfaceTextureHolder, and asked to create a
 * SampleTrackOutput from two int arguments. EMPTY implements all three methods by throwing
 * UnsupportedOperationException.
 */
package unnamed;

public interface RenderTarget {
    public static final RenderTarget EMPTY = new RenderTarget() {
        @Override // unnamed.RenderTarget
        public void reset() {
            throw new UnsupportedOperationException();
        }

        @Override // unnamed.RenderTarget
        public void setSurfaceTexture(SurfaceTextureHolder source) {
            throw new UnsupportedOperationException();
        }

        @Override // unnamed.RenderTarget
        public SampleTrackOutput createSurface(int i, int i2) {
            throw new UnsupportedOperationException();
        }
    };

    void reset();

    SampleTrackOutput createSurface(int i, int i2);

    void setSurfaceTexture(SurfaceTextureHolder source);
}
