package unnamed;

import java.util.Objects;

public final class LaunchWorkerTask extends BaseWorkerTask {

    /**
     * The consent holder whose host supplies the holder that is handed to the worker thread.
     */
    public final ConsentHolder holder;

    /**
     * Constructor for the LaunchWorkerTask.
     *
     * @param holder The ConsentHolder to use for launching.
     * @param listener The listener for the worker's status.
     * @throws NullPointerException if holder is null.
     */
    public LaunchWorkerTask(ConsentHolder holder, WorkerCallback listener) {
        super(listener);
        Objects.requireNonNull(holder);
        this.holder = holder;
    }

    /**
     * Starts a new thread that runs a ConsentRunnable for the host's consent holder.
     */
    @Override
    public final void execute() {
        ConsentHolder consent = ((ConsentManager) holder.host).consent;
        ConsentManager.prepare(consent);
        ConsentRunnable runnable = new ConsentRunnable(consent, 1);
        Thread thread = new Thread(runnable);
        thread.start();
    }
}
