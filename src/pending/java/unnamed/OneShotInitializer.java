/*
 * Base for components that must be initialized exactly once. initialize runs the subclass hook,
 * counts the call on host and sets the flag. checkInitialized lets other code require that this
 * has happened.
 */
package unnamed;

public abstract class OneShotInitializer extends ComponentBase {
   public boolean initialized;

   public OneShotInitializer(Preconditions3 owner) {
      super(owner);
      host.createdCount = 1 + host.createdCount;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public abstract void onInitialize();

   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         this.onInitialize();
         host.initializedCount = 1 + host.initializedCount;
         // The flag is set only after onInitialize returns. A hook that throws leaves the flag
         // false and the count unchanged, so initialize can be called again.
         this.initialized = true;
      }
   }
}
