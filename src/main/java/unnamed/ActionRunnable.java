/*
 * Adapts a BitmapUtils2.ScaleCallback to Runnable: running it calls the callback's onStart.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
   public final BitmapUtils2.ScaleCallback action;

   public ActionRunnable(BitmapUtils2.ScaleCallback action) {
      this.action = action;
   }

   @Override
   public final void run() {
      this.action.onStart();
   }
}
