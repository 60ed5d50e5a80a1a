package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);
    public final String prefix;

    public NamedThreadFactory2(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "AdWorker(" + this.prefix + ") #" + this.threadCount.getAndIncrement());
    }
}
