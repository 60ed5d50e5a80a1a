package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that creates threads with a fixed name and daemon flag.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable r) {
        Thread result = new Thread(r, this.name);
        result.setDaemon(this.daemon);
        return result;
    }

    public NamedThreadFactory(String name, boolean daemon) {
        super();
        this.name = name;
        this.daemon = daemon;
    }
}
