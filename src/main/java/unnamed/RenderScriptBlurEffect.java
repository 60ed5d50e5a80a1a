/*
 * BlurProcessor that blurs a bitmap with the RenderScript blur intrinsic. The constructor creates
 * the RenderScript context from the application context, and blur copies the source into an
 * allocation, blurs it into a new ARGB_8888 bitmap of the same size and returns that bitmap,
 * leaving the source unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlurEffect implements BlurProcessor {
    public final RenderScript renderScript;

    public RenderScriptBlurEffect(final Context context) {
        this.renderScript = RenderScript.create(context.getApplicationContext());
        this.renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
    }

    @Override
    public final Bitmap blur(final Bitmap tx, final float blurRadius) {
        final Bitmap resultBitmap = Bitmap.createBitmap(tx.getWidth(), tx.getHeight(),
                Bitmap.Config.ARGB_8888);
        final Allocation input = Allocation.createFromBitmap(
                renderScript,
                tx,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_GRAPHICS_TEXTURE);
        final Allocation output = Allocation.createFromBitmap(
                renderScript,
                resultBitmap);
        final ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur
                .create(renderScript, input.getElement());
        // The intrinsic accepts radii above 0 and up to 25; other values make setRadius throw.
        scriptIntrinsicBlur.setRadius(blurRadius);
        scriptIntrinsicBlur.setInput(input);
        scriptIntrinsicBlur.forEach(output);
        output.copyTo(resultBitmap);
        // The context created in the constructor is destroyed here, after the result has been
        // copied out.
        renderScript.destroy();

        return resultBitmap;
    }
}
