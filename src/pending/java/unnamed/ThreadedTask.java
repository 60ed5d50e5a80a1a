/*
 * Base for work turned into a future: toFuture hands this task's runnable to zzcaf.zza, and
 * setThread stores a thread in a volatile field so other threads see the latest value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcaf;

public abstract class ThreadedTask {

    private volatile Thread thread;
    /**
     * Created once per task with this task and 2, then reused by every toFuture call.
     */
    private final Runnable taskRunnable = new TaskRunnable(this, 2);

    public static void setThread(ThreadedTask task, Thread thread) {
        task.thread = thread;
    }

    public abstract void execute();

    public TaskFuture toFuture() {
        return zzcaf.zza.zza(taskRunnable);
    }
}
