/*
 * Keeps one GL program built from the two shader sources, its attribute and uniform locations, a
 * queue of GL tasks, and sizes set by the chain. Callers queue uniform changes with setFloat or
 * runOnDraw from any thread; render binds the chain's next framebuffer, selects the program,
 * drains the queue, then draws the quad through drawTexture and onDrawArraysPre. Subclasses
 * override onInit, applySettings and onDrawArraysPre to add uniforms and textures. All GL work
 * needs a context current on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * One shader pass of the photo filter chain: compiles its program on the GL thread when built,
 * queues uniform changes until the next draw, and draws its input texture into the current
 * framebuffer of the chain (the last pass draws to the screen).
 */
public class FilterBase {
    public final String vertexShader;
    public final String fragmentShader;
    /**
     * Guarded by its own monitor: filled from any thread, drained on the GL thread during render.
     */
    public final LinkedList<Runnable> drawTasks = new LinkedList<>();
    // The program handle goes by three names in the callers; all hold the same id.
    public int program;
    public int programId;
    public int programHandle;
    public int positionLocation;
    public int textureCoordLocation;
    public int inputTextureLocation;
    public int matrixLocation;
    public boolean initialized;
    public boolean enabled = true;
    public int width;
    public int height;
    public int frameWidth;
    public int frameHeight;
    public int viewWidth;
    public int viewHeight;
    public int position;
    public int total;
    public float[] matrix;

    public FilterBase(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        this.matrix = new float[16];
        Matrix.setIdentityM(this.matrix, 0);
        // GL calls happen here, so a filter built with both sources needs a current GL context;
        // with either source null nothing compiles now, and a later init gets 0 from loadProgram.
        if (vertexShader != null && fragmentShader != null) {
            init();
        }
    }

    public final void init() {
        // Guards against compiling twice; destroy clears the flag so a later init builds a new
        // program.
        if (initialized) {
            return;
        }
        onInit();
        initialized = true;
    }

    public void onInit() {
        int id = loadProgram(vertexShader, fragmentShader);
        this.program = id;
        this.programId = id;
        this.programHandle = id;
        // The shaders must declare these names; a missing attribute or uniform yields -1 from GL.
        if (id != 0) {
            positionLocation = GLES20.glGetAttribLocation(id, "position");
            textureCoordLocation = GLES20.glGetAttribLocation(id, "inputTextureCoordinate");
            inputTextureLocation = GLES20.glGetUniformLocation(id, "inputImageTexture");
            matrixLocation = GLES20.glGetUniformLocation(id, "transformMatrix");
        }
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        // Returns 0 on any failure and deletes the shader when compilation fails, so callers test
        // only for 0.
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public static int loadProgram(String vertexSource, String fragmentSource) {
        if (vertexSource == null || fragmentSource == null) {
            return 0;
        }
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertex == 0) {
            return 0;
        }
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragment == 0) {
            GLES20.glDeleteShader(vertex);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // Shaders are deleted right after linking; GL keeps them alive while attached to the
        // program, and this also frees them when linking fails.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] == 0) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    public void runOnDraw(Runnable task) {
        synchronized (drawTasks) {
            drawTasks.add(task);
        }
    }

    public final void addDrawTask(Runnable task) {
        runOnDraw(task);
    }

    public final void runPendingTasks() {
        // The lock is held while tasks run, so other threads block in runOnDraw until the drain
        // ends; a task queued from inside a running task on this thread is run in the same drain.
        synchronized (drawTasks) {
            while (!drawTasks.isEmpty()) {
                drawTasks.removeFirst().run();
            }
        }
    }

    public final void setFloat(final float value, final int location) {
        // The value is applied at the next render, after glUseProgram, so it lands on this pass's
        // program whichever thread called.
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                GLES20.glUniform1f(location, value);
            }
        });
    }

    public final void setFloatUniform(float value, int location) {
        setFloat(value, location);
    }

    public void setInputSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setSize(int width, int height) {
        setInputSize(width, height);
    }

    public void setFrameBufferSize(int width, int height) {
        this.frameWidth = width;
        this.frameHeight = height;
    }

    public void setOutputSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    public void setPosition(int position, int total) {
        this.position = position;
        this.total = total;
    }

    /** Takes this pass's values out of the filter settings; a plain pass has none. */
    public void applySettings(FilterParams params) {
    }

    /** Binds the input texture and draws the quad with the current program. */
    public void drawTexture(int texture, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordLocation);
        // Skipped for shaders without transformMatrix, whose location is -1.
        if (matrixLocation >= 0) {
            GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
        }
        // A texture of -1 skips binding unit 0 and setting the sampler uniform.
        if (texture != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glUniform1i(inputTextureLocation, 0);
        }
        onDrawArraysPre();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** Binds extra textures (curves, lookups) before the quad is drawn. */
    public void onDrawArraysPre() {
    }

    /**
     * Draws the input into the chain's current framebuffer and returns that framebuffer's
     * texture; a disabled pass hands its input through.
     */
    public int render(FrameBufferChain chain, int inputTexture, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // Pass-through cases: not built, disabled, no linked program, or no input; the caller gets
        // its own texture back and the chain index does not move.
        if (!initialized || !enabled || programId == 0 || inputTexture == -1) {
            return inputTexture;
        }
        // Picks the framebuffer at chain.index modulo the count; for example, with 2 framebuffers
        // and index 3 it uses framebuffer 1.
        GlFrameBuffer target = chain != null && chain.frameBuffers != null && chain.frameBuffers.length > 0
                ? chain.frameBuffers[chain.index % chain.frameBuffers.length] : null;
        if (target == null || target.handles == null) {
            return inputTexture;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.handles[0]);
        GLES20.glViewport(0, 0, target.width, target.height);
        GLES20.glUseProgram(programId);
        runPendingTasks();
        drawTexture(inputTexture, cubeBuffer, textureBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Advancing the index makes passes alternate targets: with 2 framebuffers a pass writes 0
        // and returns its texture, the next reads that and writes 1, so no pass samples the
        // texture it renders into.
        chain.index = (chain.index + 1) % chain.frameBuffers.length;
        // handles[1] is returned as the framebuffer's texture, while handles[0] is the framebuffer
        // id bound above.
        return target.handles[1];
    }

    public final int onDraw(FrameBufferChain chain, int inputTexture, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        return render(chain, inputTexture, cubeBuffer, textureBuffer);
    }

    public void destroy() {
        initialized = false;
        if (programId != 0) {
            GLES20.glDeleteProgram(programId);
        }
        // Zeroing all three handles makes render pass its input through until init runs again;
        // queued tasks are dropped since they target the deleted program.
        program = programId = programHandle = 0;
        synchronized (drawTasks) {
            drawTasks.clear();
        }
    }
}
