/*
 * Adapts a CacheWriter.Session to NamedRunnable under the given name; every runOnce call runs the
 * session once and returns -1.
 */
package unnamed;

public final class ExpiringTask extends NamedRunnable {

    public final CacheWriter.Session callback;

    public ExpiringTask(CacheWriter.Session callback, String name) {

        super(name, true);
        this.callback = callback;

    }

    @Override
    public final long runOnce() {
        this.callback.run();
        return -1L;
    }
}
