/*
 * A filter program that, once the base filter has initialised, looks up one uniform's location in
 * the linked GL program.
 */
package unnamed;

import android.opengl.GLES20;

public final class GlProgram extends FilterBase {
    public int uniformLocation;

    @Override
    public final void onInit() {
        super.onInit();
        // This must run on the GL thread after super.onInit() has linked programHandle. GL returns
        // -1 when the name is not an active uniform.
        this.uniformLocation = GLES20.glGetUniformLocation(programHandle, StringDecoder.c("", ""));
    }

    public GlProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
