/*
 * Wraps FontRequestLoader.loadFontSync in a Callable so a font load can run on an executor,
 * passing its key, context, request and style unchanged into the call.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ResourceLoadCallable implements Callable<FontRequestLoader.LoadResult> {
   public final String key;
   public final Context context;
   public final FontQuery request;
   public final int style;

   public ResourceLoadCallable(String key, Context context, FontQuery request, int style) {
      this.key = key;
      this.context = context;
      this.request = request;
      this.style = style;
   }

   /**
    * Catching Throwable turns errors as well as exceptions into a result instead of letting them
    * escape the call.
    */
   public final FontRequestLoader.LoadResult call() {
      try {
         FontRequestLoader.LoadResult result = FontRequestLoader.loadFontSync(this.key, this.context, this.request, this.style);
         return result;
      } catch (Throwable e) {
         // Any failure is reported as result code -3
         return new FontRequestLoader.LoadResult(-3);
      }
   }
}
