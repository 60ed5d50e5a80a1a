/*
 * Turns the owner's cached bitmap into a drawable, blurring it with RenderScript only when blur is
 * enabled and the radius is above 0 and at most 25. Otherwise, or if the blur throws, the bitmap
 * is wrapped unchanged. The drawable is posted to the main handler inside a BlurResultTask, and
 * when no bitmap is cached under the settings' key nothing is posted.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.concurrent.ConcurrentHashMap;

public final class BackgroundBlurTask extends ThreadedTask {
   public final BlurHost owner;

   public BackgroundBlurTask(BlurHost host) {
      this.owner = host;
   }

   @Override
   public final void execute() {
      BitmapStore bitmapStore = AdsServiceRegistry.ptrToManager.bitmapStore;
      Integer key = this.owner.blurState.settings.cacheKey;
      // A missing cache entry ends the task with no result.
      Bitmap bitmap = (Bitmap)((ConcurrentHashMap)bitmapStore.bitmaps).get(key);
      if (bitmap != null) {
         BlurSettings settings = this.owner.blurState.settings;
         Context context = this.owner.context;
         BitmapDrawable result;
         if (!settings.enabled) {
            result = new BitmapDrawable(context.getResources(), bitmap);
         } else {
            float radius = settings.radius;
            // ScriptIntrinsicBlur accepts radii only above 0 and up to 25, so values outside that
            // range skip blurring.
            if (radius <= 0.0F) {
               result = new BitmapDrawable(context.getResources(), bitmap);
            } else if (radius > 25.0F) {
               result = new BitmapDrawable(context.getResources(), bitmap);
            } else {
               try {
                  Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                  Bitmap output = Bitmap.createBitmap(scaled);
                  RenderScript renderScript = RenderScript.create(context);
                  ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                  Allocation allocationIn = Allocation.createFromBitmap(renderScript, scaled);
                  Allocation allocationOut = Allocation.createFromBitmap(renderScript, output);
                  script.setRadius(radius);
                  script.setInput(allocationIn);
                  script.forEach(allocationOut);
                  // The blurred pixels are copied into output before the allocations, script and
                  // context are destroyed.
                  allocationOut.copyTo(output);
                  allocationIn.destroy();
                  allocationOut.destroy();
                  script.destroy();
                  renderScript.destroy();
                  result = new BitmapDrawable(context.getResources(), output);
               } catch (RuntimeException ignored) {
                  result = new BitmapDrawable(context.getResources(), bitmap);
               }
            }
         }

         // The drawable goes to the main handler because Android views may only be touched on the
         // UI thread.
         UiThread.mainHandler.post(new BlurResultTask(this, result, 3, false));
      }
   }
}
