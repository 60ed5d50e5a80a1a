/*
 * GLES 2.0 helpers that must run where a GL context is current. compileShader returns 0 when
 * compilation fails. loadTexture either creates a 2D texture from a Bitmap or refills an existing
 * one, and it logs rather than rethrows any exception.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

public final class OpenGlUtils {
    public static int compileShader(int shaderType, String source) {
        int[] compileStatus = new int[1];
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        // On a failed compile, the shader's info log is written at debug level and 0 is returned,
        // so callers must check for 0 before attaching the shader.
        if (compileStatus[0] == 0) {
            Log.d("OpenGlUtils", "loadShader-Compilation\n" + GLES20.glGetShaderInfoLog(shader));
            return 0;
        }
        return shader;
    }

    public static int loadTexture(Bitmap image, int textureId, boolean recycle) {
        int[] textureHandles = new int[1];
        try {
            // An id of -1 asks for a fresh texture, whose four parameters are set before the
            // bitmap is uploaded. Any other id is rebound and overwritten from offset 0,0, so the
            // bitmap must fit within that texture's existing size.
            if (textureId == -1) {
                GLES20.glGenTextures(1, textureHandles, 0);
                GLES20.glBindTexture(3553, textureHandles[0]);
                GLES20.glTexParameterf(3553, 10240, 9729.0f);
                GLES20.glTexParameterf(3553, 10241, 9729.0f);
                GLES20.glTexParameterf(3553, 10242, 33071.0f);
                GLES20.glTexParameterf(3553, 10243, 33071.0f);
                GLUtils.texImage2D(3553, 0, image, 0);
            } else {
                GLES20.glBindTexture(3553, textureId);
                GLUtils.texSubImage2D(3553, 0, 0, 0, image);
                textureHandles[0] = textureId;
            }
            // The bitmap is recycled only if nothing above threw; callers passing true must not
            // use it afterwards.
            if (recycle) {
                image.recycle();
            }
        } catch (Exception e) {
            Log.e("OpenGlUtils", "loadTexture occur exception: " + e);
            e.printStackTrace();
        }
        // After an exception the result may be 0 or a handle generated before the failure.
        return textureHandles[0];
    }
}
