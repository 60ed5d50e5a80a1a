/*
 * Runnable that later calls refresh on target with the stored force flag and false.
 */
package unnamed;

public final class DeferredRefresh implements Runnable {
   public final TaskHost target;
   public final boolean force;

   public DeferredRefresh(TaskHost target, boolean force) {
      this.target = target;
      this.force = force;
   }

   @Override
   public final void run() {
      this.target.refresh(this.force, false);
   }
}
