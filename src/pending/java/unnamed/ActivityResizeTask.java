/*
 * Captures an activity id, a mode and a Bundle so run() can later pass them to the host's resizer.
 * The resizer is read from the host when run() executes, not at construction.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityResizeTask implements Runnable {
  public final ActivityHost host;
  public final int activityId;
  public final int mode;
  public final Bundle extras;

  public ActivityResizeTask(ActivityHost host, int activityId, int mode, Bundle bundle) {
    this.host = host;
    this.activityId = activityId;
    this.mode = mode;
    this.extras = bundle;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ActivityResizer resizer = this.host.resizer;
    int activityId = this.activityId;
    int mode = this.mode;
    Bundle bundle = this.extras;
    resizer.onActivityResized(activityId, mode, bundle);
  }
}
