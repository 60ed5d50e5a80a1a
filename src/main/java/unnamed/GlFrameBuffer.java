package unnamed;

import android.opengl.GLES20;

/**
 * One offscreen render pass target: a framebuffer and the texture it draws into, at a size.
 * {@link #handles} is null until allocated, then holds the framebuffer (0), its texture (1) and
 * the framebuffer that was bound when it was made (3).
 */
public final class GlFrameBuffer {
    public int width;
    public int height;
    public int[] handles;

    /** Deletes the framebuffer and its texture; the next use allocates them again. */
    public synchronized void release() {
        int[] allocated = handles;
        if (allocated == null) {
            return;
        }
        GLES20.glDeleteFramebuffers(1, allocated, 0);
        GLES20.glDeleteTextures(1, allocated, 1);
        handles = null;
    }
}
