/*
 * Sets one int uniform at location via glUniform1i; it must run on a thread with a current GL
 * context and applies to the program in use.
 */
package unnamed;

import android.opengl.GLES20;

public final class UniformSetter implements Runnable {
   public final int location;
   public final int value;

   public UniformSetter(int location, int value) {
      this.location = location;
      this.value = value;
   }

   public final void run() {
      GLES20.glUniform1i(this.location, this.value);
   }
}
