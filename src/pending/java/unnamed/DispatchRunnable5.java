/*
 * Runnable whose opcode picks its work: 0 passes arg to the callback held by an
 * EventSource.Holder, and any other opcode uploads arg as an RGB color to a GlColorFilter's color
 * uniform.
 */
package unnamed;

import android.opengl.GLES20;

public final class DispatchRunnable5 implements Runnable
{
    public final int opcode;
    public final Object value;
    public final int arg;

    /**
     * The first int becomes arg and the second becomes opcode, the reverse of field order.
     */
    public DispatchRunnable5(int i, int i2, Object obj)
    {
        this.opcode = i2;
        this.value = obj;
        this.arg = i;
    }

    @Override
    public final void run()
    {
        switch (opcode)
        {
            case 0:
                EventChannel.Callback callback = ((EventSource.Holder)value).listener;
                // A null listener drops the event.
                if (callback != null) {
                    callback.onEvent(arg);
                }
                break;
            default:
                GlColorFilter base;
                // glUniform3f acts on the current program of the current GL context, so this must
                // run on that context's thread; arg 0xFF8000 gives 1.0, about 0.502, and 0.0.
                base = (GlColorFilter)value;
                // Unpacks an RGB int into normalized color components.
                GLES20.glUniform3f(
                        base.colorUniform,
                        (float)(this.arg >> 16 & 255) / 255.0F,
                        (float)(this.arg >> 8 & 255) / 255.0F,
                        (float)(this.arg & 255) / 255.0F);
                break;
        }
    }
}
