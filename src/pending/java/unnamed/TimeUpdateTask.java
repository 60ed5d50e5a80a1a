/*
 * Writes the captured time into the consent service's time store after checking that the store was
 * created, then clears the owner's pendingTask reference.
 */
package unnamed;

import java.util.Objects;

public final class TimeUpdateTask implements Runnable {
  public final long time;
  public final TimeSyncScheduler owner;

  public TimeUpdateTask(TimeSyncScheduler owner, long time) {
    this.time = time;
    Objects.requireNonNull(owner);
    this.owner = owner;
  }

  @Override
  public final void run() {
    TimeSyncScheduler owner = this.owner;
    TimeStore timeStore = ((ConsentManager) owner.service).timeStore;
    ConsentManager.checkCreated(timeStore);
    timeStore.update(this.time);
    owner.pendingTask = null;
  }
}
