package unnamed;

import java.util.ArrayDeque;

/** The filter step of an {@link ImageFilterRunner}: tasks queued to run before it draws, and the filter it draws with. */
public final class FilterRenderer {

    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    public BitmapFilter filter;

    public void runOnDraw(Runnable task) {
        synchronized (pending) {
            pending.add(task);
        }
    }

    /** Runs the queued tasks (before a draw). */
    void runPending() {
        while (true) {
            Runnable task;
            synchronized (pending) {
                task = pending.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
