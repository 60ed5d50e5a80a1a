/*
 * Renders one bitmap through a filter pipeline onto a GLSurfaceView. setBitmap may be called from
 * any thread: it records the image size and queues a task on pendingTasks. onDrawFrame drains that
 * queue on the render thread, uploads the bitmap as a texture if none exists, and runs filter
 * slots 0, 1 and 2 in order. onSurfaceCreated rebuilds the pipeline's quad buffers and initializes
 * the pipeline. onSurfaceChanged sizes every filter and intermediate framebuffer to the image and
 * the last filter to the surface, while updateVertices rescales the final quad from the two aspect
 * ratios.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CallbackHost implements GLSurfaceView.Renderer {
    /**
     * Clip-space corners as x,y pairs: bottom-left, bottom-right, top-left, top-right.
     */
    public static final float[] VERTICES;
    /**
     * All three clear components get the same value, giving the grey used as the clear color in
     * onSurfaceCreated.
     */
    public final float clearBlue;
    public final float clearGreen;
    public final float clearRed;
    public final Context context;
    /**
     * Told through onSurfaceReady after the pipeline is initialized in onSurfaceCreated. May be
     * null.
     */
    public EditSurface callback;
    public final FilterPipeline hostCallback;
    /**
     * Source for the texture upload in onDrawFrame. Only non-null, non-recycled bitmaps are stored
     * here.
     */
    public Bitmap bitmap;
    /**
     * Vertex positions for the final on-screen draw, rewritten by updateVertices. textureBuffer
     * keeps fixed texture coordinates.
     */
    public final FloatBuffer cubeBuffer;
    public final FloatBuffer textureBuffer;
    public float[] vertices = VERTICES;
    /**
     * Guarded by its own monitor, because setBitmap adds from the caller's thread while
     * onDrawFrame removes on the render thread.
     */
    public final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    /**
     * 0 means no texture exists yet, which makes onDrawFrame try to create one from bitmap.
     */
    public int textureId = 0;
    public int surfaceWidth = 0;
    public int surfaceHeight = 0;
    public int imageWidth = 0;
    public int imageHeight = 0;
    /**
     * Fraction of the surface the scaled image covers on each axis. A value of 1 means the image
     * spans that axis exactly.
     */
    public float heightScale = 1.0f;
    public float widthScale = 1.0f;
    /** How the picture lies on the surface (filled by default). */
    public RenderOption renderOption = RenderOption.DEFAULT;

    static {
        float low = -1.0f;
        float high = 1.0f;
        VERTICES = new float[]{low, low, high, low, low, high, high, high};
    }

    public CallbackHost(FilterPipeline renderConfig, Context context) {
        this.clearRed = 0.10588f;
        this.clearGreen = 0.10588f;
        this.clearBlue = 0.10588f;
        this.hostCallback = renderConfig;
        this.context = context;
        this.cubeBuffer = MatrixUtils.createFloatBuffer(ErrorLogger.VERTEX_COORDS);
        this.textureBuffer = MatrixUtils.createFloatBuffer(ErrorLogger.TEXTURE_COORDS);
    }

    /**
     * Null or recycled bitmaps are ignored. The image size is stored at once, but the quad is
     * recomputed only when updateVertices runs, which onSurfaceChanged does on a size change. z is
     * passed to the queued task unchanged.
     */
    public final void setBitmap(Bitmap bitmap, boolean z) {
        if(bitmap != null && !bitmap.isRecycled()) {
            this.imageWidth = bitmap.getWidth();
            this.imageHeight = bitmap.getHeight();
            this.bitmap = bitmap;
            SetBitmapTask task = new SetBitmapTask(this, bitmap, z);
            synchronized(this.pendingTasks) {
                this.pendingTasks.add(task);
            }
        }
    }

    public void updateVertices() {
        // A zero size would divide by zero, so the quad stays as it is until both the surface and
        // image sizes are known.
        if(this.surfaceWidth == 0 || this.surfaceHeight == 0 || this.imageWidth == 0 || this.imageHeight == 0) {
            return;
        }
        // Rescales the quad from the image and surface aspect ratios.
        float widthRatio = ((float)this.surfaceWidth) / ((float)this.imageWidth);
        float heightRatio = ((float)this.surfaceHeight) / ((float)this.imageHeight);
        // FIT takes the smaller ratio; every other option takes the larger. Example: surface
        // 1080x1920 and image 1000x1000 give ratios 1.08 and 1.92. The default picks 1.92, so
        // heightScale is 1.0 and widthScale about 1.778.
        float scale = this.renderOption == RenderOption.FIT ? Math.min(widthRatio, heightRatio) : Math.max(widthRatio, heightRatio);
        this.heightScale = ((float)this.imageHeight) * scale / ((float)this.surfaceHeight);
        this.widthScale = ((float)this.imageWidth) * scale / ((float)this.surfaceWidth);
        float[] base = CallbackHost.VERTICES;
        // Even indices (x) are divided by heightScale and odd indices (y) by widthScale. In the
        // example above, x stays at plus or minus 1 and y becomes about plus or minus 0.5625.
        this.vertices = new float[]{base[0] / this.heightScale, base[1] / this.widthScale, base[2] / this.heightScale, base[3] / this.widthScale, base[4] / this.heightScale, base[5] / this.widthScale, base[6] / this.heightScale, base[7] / this.widthScale};
        // The buffer is cleared, refilled and rewound to 0 so the next draw reads all eight values
        // from the start.
        FloatBuffer buffer = this.cubeBuffer;
        ((Buffer)buffer).clear();
        ((Buffer)buffer.put(this.vertices)).position(0);
    }

    @Override  // android.opengl.GLSurfaceView$Renderer
    public final void onDrawFrame(GL10 gl) {
        int texture;
        // 16384 and 256 are GL_COLOR_BUFFER_BIT and GL_DEPTH_BUFFER_BIT.
        GLES20.glClear(16384 | 256);
        // The tasks run while the lock is held, so a setBitmap call from another thread waits
        // until this frame's queue is drained.
        synchronized(this.pendingTasks) {
            while(!this.pendingTasks.isEmpty()) {
                this.pendingTasks.poll().run();
            }
        }
        if(this.textureId == 0) {
            Bitmap bitmap = this.bitmap;
            String tag = MatrixUtils.TAG;
            int[] textures = {0};
            // With no usable bitmap, textureId stays 0 and the upload is tried again on the next
            // frame.
            if(bitmap == null || bitmap.isRecycled()) {
                texture = 0;
            }
            else {
                GLES20.glGenTextures(1, textures, 0);
                MatrixUtils.checkGlError(StringDecoder.decode("", ""));
                // 3553 is GL_TEXTURE_2D. Minification uses GL_NEAREST (9728), magnification uses
                // GL_LINEAR (9729), and both wrap modes use GL_CLAMP_TO_EDGE (33071).
                GLES20.glBindTexture(3553, textures[0]);
                GLES20.glTexParameterf(3553, 0x2801, 9728.0f);
                GLES20.glTexParameterf(3553, 0x2800, 9729.0f);
                GLES20.glTexParameterf(3553, 0x2802, 33071.0f);
                GLES20.glTexParameterf(3553, 0x2803, 33071.0f);
                // Uploads the bitmap's pixels as mip level 0 of the bound texture.
                GLUtils.texImage2D(3553, 0, bitmap, 0);
                texture = textures[0];
            }
            this.textureId = texture;
        }
        int inputTexture = this.textureId;
        if(inputTexture != 0) {
            FilterPipeline renderConfig = this.hostCallback;
            FloatBuffer cubeBuffer = this.cubeBuffer;
            FloatBuffer textureBuffer = this.textureBuffer;
            // Slots 0 and 2 must both exist or nothing is drawn this frame. Slot 1 is optional.
            if(renderConfig.getFilter(0) == null || renderConfig.getFilter(2) == null) {
                return;
            }
            // Rewinding the chain each frame makes filter 0 start writing into the first
            // framebuffer again.
            renderConfig.callback.index = 0;
            // Filter 0 draws the uploaded texture with the pipeline's own full-quad buffers and
            // returns the texture it rendered into.
            int outputTexture = renderConfig.getFilter(0).onDraw(renderConfig.callback, inputTexture, renderConfig.vertexBuffer, renderConfig.textureBuffer);
            // Slot 1 runs only while the pipeline is not released and the slot holds a
            // FrameSettingsFilter, which first receives the pipeline's frameBuffer.
            if(!renderConfig.released && (renderConfig.getFilter(1) instanceof FrameSettingsFilter)) {
                ((FrameSettingsFilter)renderConfig.getFilter(1)).setFrameBuffer(renderConfig.frameBuffer);
                outputTexture = renderConfig.getFilter(1).onDraw(renderConfig.callback, outputTexture, renderConfig.vertexBuffer, renderConfig.textureBuffer);
            }
            FilterBase lastFilter = renderConfig.getFilter(2);
            if(lastFilter instanceof GlProgram) {
                GlProgram glProgram = (GlProgram)lastFilter;
                // The uniform value, 1 or 0 from uniformFlag, is queued on every frame before the
                // checks below, whether or not the program then draws.
                UniformSetter uniformSetter = new UniformSetter(glProgram.uniformLocation, renderConfig.uniformFlag ? 1 : 0);
                glProgram.addDrawTask(uniformSetter);
                if(glProgram.initialized) {
                    // -1 means the earlier passes produced no texture, so the screen keeps only
                    // the clear from the top of this frame.
                    if(outputTexture == -1) {
                        return;
                    }
                    if(glProgram.enabled) {
                        // The final pass uses the program's own view size and its own darker clear
                        // color. It draws with cubeBuffer, so the aspect-adjusted quad applies
                        // only to this pass.
                        GLES20.glViewport(0, 0, glProgram.viewWidth, glProgram.viewHeight);
                        GLES20.glClearColor(0.070588f, 0.070588f, 0.070588f, 1.0f);
                        GLES20.glClear(16384);
                        GLES20.glUseProgram(glProgram.programId);
                        glProgram.runPendingTasks();
                        glProgram.drawTexture(outputTexture, cubeBuffer, textureBuffer);
                        GLES20.glUseProgram(0);
                    }
                }
            }
        }
    }

    @Override  // android.opengl.GLSurfaceView$Renderer
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // Records whether the size differs from the last one, so the quad is recomputed only when
        // it does.
        boolean sizeChanged = true;
        if(this.surfaceWidth == width && this.surfaceHeight == height) {
            sizeChanged = false;
        }
        else {
            this.surfaceWidth = width;
            this.surfaceHeight = height;
        }
        GLES20.glViewport(0, 0, width, height);
        // Initializes the pipeline here if it has no filters yet.
        if(this.hostCallback.filters.size() == 0) {
            this.hostCallback.init();
        }
        FilterPipeline renderConfig = this.hostCallback;
        renderConfig.outputWidth = width;
        renderConfig.outputHeight = height;
        // Until an image size is known, only the output size is recorded; filters and framebuffers
        // are sized on a later call.
        if(this.imageWidth != 0 && this.imageHeight != 0) {
            renderConfig.imageWidth = this.imageWidth;
            renderConfig.imageHeight = this.imageHeight;
            if(width != 0 && height != 0) {
                int filterCount = renderConfig.filters.size();
                for(int index = 0; index < filterCount; ++index) {
                    if(renderConfig.filters.get(index) != null) {
                        ((FilterBase)renderConfig.filters.get(index)).setInputSize(renderConfig.imageWidth, renderConfig.imageHeight);
                        // Every filter but the last renders into an image-sized framebuffer; the
                        // last gets the pipeline matrix and the surface size. With three filters,
                        // slots 0 and 1 are image-sized and slot 2 draws at the surface size.
                        if(index < filterCount - 1) {
                            ((FilterBase)renderConfig.filters.get(index)).setFrameBufferSize(renderConfig.imageWidth, renderConfig.imageHeight);
                        }
                        else {
                            ((FilterBase)renderConfig.filters.get(index)).matrix = renderConfig.matrix;
                            ((FilterBase)renderConfig.filters.get(index)).setOutputSize(renderConfig.outputWidth, renderConfig.outputHeight);
                        }
                    }
                }
                // Every slot in passes ends up non-null and set to the image size. On a size
                // change, release is called before the new size is stored.
                for(int index = 0; true; ++index) {
                    GlFrameBuffer[] passes = renderConfig.passes;
                    if(index >= passes.length) {
                        break;
                    }
                    if(passes[index] == null) {
                        GlFrameBuffer created = new GlFrameBuffer();
                        created.width = 0;
                        created.height = 0;
                        passes[index] = created;
                    }
                    GlFrameBuffer frameBuffer = passes[index];
                    int passWidth = renderConfig.imageWidth;
                    int passHeight = renderConfig.imageHeight;
                    if(frameBuffer.width != passWidth || frameBuffer.height != passHeight) {
                        frameBuffer.release();
                        frameBuffer.width = passWidth;
                        frameBuffer.height = passHeight;
                    }
                    // Allocate the framebuffer and its backing texture on first use.
                    if(frameBuffer.handles == null) {
                        synchronized(frameBuffer) {
                            // Handle layout: [0] is the framebuffer, [1] its color texture, and
                            // [3] the framebuffer binding that was current before this one is
                            // bound.
                            frameBuffer.handles = new int[4];
                            GLES20.glGenFramebuffers(1, frameBuffer.handles, 0);
                            GLES20.glGenTextures(1, frameBuffer.handles, 1);
                            GLES20.glBindTexture(3553, frameBuffer.handles[1]);
                            // 6408 is GL_RGBA and 0x1401 is GL_UNSIGNED_BYTE. Null data allocates
                            // storage without filling any pixels.
                            GLES20.glTexImage2D(3553, 0, 6408, passWidth, passHeight, 0, 6408, 0x1401, null);
                            // Linear filtering for both minification and magnification, and
                            // GL_CLAMP_TO_EDGE on both axes.
                            GLES20.glTexParameteri(3553, 10241, 9729);
                            GLES20.glTexParameteri(3553, 10240, 9729);
                            GLES20.glTexParameteri(3553, 10242, 33071);
                            GLES20.glTexParameteri(3553, 10243, 33071);
                            // 36006 is GL_FRAMEBUFFER_BINDING. 36160 and 36064 below are
                            // GL_FRAMEBUFFER and GL_COLOR_ATTACHMENT0.
                            GLES20.glGetIntegerv(36006, frameBuffer.handles, 3);
                            GLES20.glBindFramebuffer(36160, frameBuffer.handles[0]);
                            GLES20.glFramebufferTexture2D(36160, 36064, 3553, frameBuffer.handles[1], 0);
                            // Reading the error clears any error flag raised during setup; the
                            // value itself is not checked.
                            GLES20.glGetError();
                        }
                    }
                }
                // The chain shares the same passes array, so the framebuffers set up above are the
                // ones filters write into. Its index restarts at 0.
                FrameBufferChain chain = renderConfig.callback;
                GlFrameBuffer[] passes = renderConfig.passes;
                if(chain == null) {
                    FrameBufferChain newChain = new FrameBufferChain();
                    newChain.frameBuffers = passes;
                    newChain.index = 0;
                    renderConfig.callback = newChain;
                }
                else {
                    chain.index = 0;
                    chain.frameBuffers = passes;
                }
            }
        }
        // Calls with an unchanged size keep the current quad.
        if(sizeChanged) {
            this.updateVertices();
        }
    }

    @Override  // android.opengl.GLSurfaceView$Renderer
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(this.clearRed, this.clearGreen, this.clearBlue, 1.0f);
        // 2929 is GL_DEPTH_TEST, which is turned off for all later draws.
        GLES20.glDisable(2929);
        FilterPipeline renderConfig = this.hostCallback;
        renderConfig.context = this.context;
        // Old buffers are cleared and dropped, and fresh ones are built from the same coordinates
        // before init, so each new surface starts with new buffers.
        FloatBuffer vertexBuffer = renderConfig.vertexBuffer;
        if(vertexBuffer != null) {
            ((Buffer)vertexBuffer).clear();
            renderConfig.vertexBuffer = null;
        }
        FloatBuffer textureBuffer = renderConfig.textureBuffer;
        if(textureBuffer != null) {
            ((Buffer)textureBuffer).clear();
            renderConfig.textureBuffer = null;
        }
        renderConfig.vertexBuffer = MatrixUtils.createFloatBuffer(ErrorLogger.VERTEX_COORDS);
        renderConfig.textureBuffer = MatrixUtils.createFloatBuffer(ErrorLogger.TEXTURE_COORDS);
        renderConfig.init();
        EditSurface surface = this.callback;
        if(surface != null) {
            // Runs after init, so the listener sees an initialized pipeline.
            surface.onSurfaceReady();
        }
    }

    public interface OnSurfaceReadyListener {
        void onSurfaceReady();
    }

}
