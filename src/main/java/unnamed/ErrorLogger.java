package unnamed;

/** The full-screen quad the GL views draw: its vertex and texture coordinates (a bitmap's rows run top down). */
public final class ErrorLogger {

    public static final float[] VERTEX_COORDS = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] TEXTURE_COORDS = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};

    private ErrorLogger() {
    }
}
