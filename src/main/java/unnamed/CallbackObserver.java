/*
 * Adapts a one-argument function into a DataObserver, so each change notification is passed
 * straight to that function. Two such observers count as equal when they wrap equal functions, and
 * hashCode uses the function's hash, so the two stay consistent when observers are stored or
 * looked up.
 */
package unnamed;

public final class CallbackObserver implements DataObserver {
   public final Function1 callback;

   public CallbackObserver(Function1 callback) {
      super();
      StringDecoder.decode("", "");
      this.callback = callback;
   }

   public final Function1 getSource() {
      return this.callback;
   }

   @Override
   public final void onChanged(Object t) {
      this.callback.invoke(t);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      // Only another CallbackObserver can match, so a different DataObserver wrapping the same
      // function is still unequal.
      if (other instanceof DataObserver) {
         if (other instanceof CallbackObserver) {
            Function1 source = ((CallbackObserver) other).getSource();
            result = Preconditions.areEqual(this.callback, source);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }
}
