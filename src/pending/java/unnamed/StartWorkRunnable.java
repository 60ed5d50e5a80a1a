/*
 * Runnable that forwards its workSpecId and runtimeExtras to workManager.r.g. All three public
 * fields must be set before run.
 */
package unnamed;

import androidx.work.WorkerParameters;

public final class StartWorkRunnable implements Runnable {
    public WorkManagerImpl workManager;
    public WorkerParameters.RuntimeExtras runtimeExtras;
    public String workSpecId;

    @Override
    public final void run() {
        workManager.r.g(this.workSpecId, this.runtimeExtras);
    }
}
