/*
 * Renders a bitmap off screen through a three-stage filter pipeline and returns the output as a
 * new bitmap. When the settings hold no changes, process skips GL and just copies the bitmap.
 * Otherwise it sets up an EGL display, an RGBA8888 ES 2 context and a pbuffer of the bitmap's
 * size, then uploads the bitmap as a texture. It runs the texture through filter 0, then filter 1
 * (which gets the current params), then filter 2, which draws to the default framebuffer. The
 * pixels are read back into an ARGB_8888 bitmap, and a finally block releases the frame buffers,
 * pipeline, surface, context and display.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The filter settings of an edit surface and their off-screen rendering: {@link #process} runs a
 * photo through the same filter chain ({@link FilterPipeline}) in a pbuffer and reads it back.
 */
public final class MgpuFilter {
    /**
     * Full-screen quad as four x,y corners in clip space, in triangle-strip order: bottom-left,
     * bottom-right, top-left, top-right.
     */
    private static final float[] CUBE = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    /**
     * Texture coordinates matching CUBE corner by corner, so the whole input texture maps onto the
     * quad.
     */
    private static final float[] TEXTURE = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};

    /**
     * Current filter settings; when null or when hasChanges() is false, process returns a plain
     * copy instead of rendering.
     */
    public FilterParams params = new FilterParams();
    /**
     * Passed on to the pipeline's context field before its init.
     */
    public Context context;

    public MgpuFilter() {
    }

    public final Bitmap getFilteredBitmap(Bitmap bitmap, boolean recycleSource) {
        return process(bitmap, recycleSource);
    }

    /** The photo with the current settings applied; null when it can't be rendered. */
    public final Bitmap process(Bitmap bitmap, boolean recycleSource) {
        // A null or recycled source yields null, and recycleSource then has no effect.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        FilterParams settings = params;
        if (settings == null || !settings.hasChanges()) {
            // With unchanged settings, a mutable ARGB_8888 copy is returned without touching GL.
            // The source is recycled only when the copy is a different object, so the bitmap
            // handed back is never the one recycled.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (recycleSource && copy != bitmap) {
                bitmap.recycle();
            }
            return copy;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Any failure while getting or initialising the display, or while choosing a config,
        // returns null. Only the failed config choice terminates the display first.
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            return null;
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return null;
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for one config with 8 bits per RGBA channel, ES 2 rendering and pbuffer support,
        // matching the RGBA read-back below.
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            EGL14.eglTerminate(display);
            return null;
        }
        // The results of creating the context and the width×height pbuffer are not checked here.
        // The eglMakeCurrent check inside the try decides whether drawing goes on.
        EGLContext eglContext = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                new int[]{EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE}, 0);
        Bitmap result = null;
        FilterPipeline pipeline = null;
        // Declared outside the try so the finally block can delete whichever of the two buffers
        // were allocated.
        GlFrameBuffer[] buffers = new GlFrameBuffer[2];
        try {
            // Returning here still runs the finally block, which tears down the surface, context
            // and display.
            if (!EGL14.eglMakeCurrent(display, surface, surface, eglContext)) {
                return null;
            }
            // The pipeline gets the shared quad buffers, and init runs while the pbuffer context
            // is current.
            pipeline = new FilterPipeline(false);
            pipeline.context = context;
            pipeline.vertexBuffer = floatBuffer(CUBE);
            pipeline.textureBuffer = floatBuffer(TEXTURE);
            pipeline.init();
            // Both buffers are width×height, and the chain hands them to the filters starting at
            // index 0.
            for (int i = 0; i < buffers.length; i++) {
                buffers[i] = allocate(width, height);
            }
            FrameBufferChain chain = new FrameBufferChain();
            chain.frameBuffers = buffers;
            chain.index = 0;
            // Each non-null filter is given the bitmap size both as its input size and as its
            // frame buffer size before anything is drawn.
            for (FilterBase filter : pipeline.filters) {
                if (filter != null) {
                    filter.setInputSize(width, height);
                    filter.setFrameBufferSize(width, height);
                }
            }
            int[] input = new int[1];
            // The source bitmap becomes a linear-filtered, edge-clamped texture; texImage2D takes
            // its size and format from the bitmap.
            GLES20.glGenTextures(1, input, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, input[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            int texture = input[0];
            // Filter 0 and then filter 1 each draw through the chain and return the texture
            // holding their output, which feeds the next step. A missing filter is skipped and the
            // texture passes through unchanged; only filter 1 receives the settings.
            FilterBase first = pipeline.getFilter(0);
            if (first != null) {
                texture = first.onDraw(chain, texture, pipeline.vertexBuffer, pipeline.textureBuffer);
            }
            FilterBase group = pipeline.getFilter(1);
            if (group != null) {
                group.applySettings(settings);
                texture = group.onDraw(chain, texture, pipeline.vertexBuffer, pipeline.textureBuffer);
            }
            FilterBase last = pipeline.getFilter(2);
            // Filter 2 draws into framebuffer 0, the current pbuffer surface, at full size. If it
            // is missing or has no program, nothing is drawn and the read-back gets whatever the
            // surface holds.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glViewport(0, 0, width, height);
            if (last != null && last.programId != 0) {
                GLES20.glUseProgram(last.programId);
                last.runPendingTasks();
                last.drawTexture(texture, pipeline.vertexBuffer, pipeline.textureBuffer);
                GLES20.glUseProgram(0);
            }
            // Four bytes per pixel: a 1080×720 photo needs 1080*720*4 = 3,110,400 bytes, read as
            // RGBA unsigned bytes to match the ARGB_8888 bitmap's per-pixel size.
            ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
            // Rewinds the buffer so copyPixelsFromBuffer reads from the first byte.
            pixels.position(0);
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            result.copyPixelsFromBuffer(pixels);
            GLES20.glDeleteTextures(1, input, 0);
        } finally {
            // Each buffer keeps its framebuffer in handles[0] and its texture in handles[1]; slots
            // never allocated are null and skipped.
            for (GlFrameBuffer buffer : buffers) {
                if (buffer != null && buffer.handles != null) {
                    GLES20.glDeleteFramebuffers(1, buffer.handles, 0);
                    GLES20.glDeleteTextures(1, buffer.handles, 1);
                }
            }
            if (pipeline != null) {
                pipeline.destroy();
            }
            // Releases the context from the thread before destroying the surface and the context,
            // then terminates the display.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, eglContext);
            EGL14.eglTerminate(display);
        }
        // The source is recycled only once a result exists, so a failed render leaves the caller's
        // bitmap usable.
        if (recycleSource && result != null) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * Copies the floats into a direct, native-order buffer as GL attribute pointers take them,
     * with the position rewound to 0.
     */
    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /**
     * Makes a framebuffer whose colour attachment is an empty width×height RGBA texture.
     * handles[0] is the framebuffer and handles[1] the texture, while the other two slots stay 0.
     * Framebuffer 0 is left bound on return.
     */
    private static GlFrameBuffer allocate(int width, int height) {
        GlFrameBuffer buffer = new GlFrameBuffer();
        buffer.width = width;
        buffer.height = height;
        buffer.handles = new int[4];
        GLES20.glGenFramebuffers(1, buffer.handles, 0);
        GLES20.glGenTextures(1, buffer.handles, 1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, buffer.handles[1]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer.handles[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                buffer.handles[1], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return buffer;
    }
}
