/*
 * A Runnable whose run does nothing, usable wherever a no-op task is needed.
 */
package unnamed;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
