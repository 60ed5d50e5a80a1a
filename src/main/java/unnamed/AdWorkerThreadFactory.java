/*
 * Names every thread it makes "AdWorker(prefix) #n", with n counting up from 1 per factory;
 * getAndIncrement keeps numbers distinct across concurrent calls, so prefix "io" gives #1, then
 * #2.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);
    public final String prefix;

    public AdWorkerThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "AdWorker(" + this.prefix + ") #" + this.threadCount.getAndIncrement());
    }
}
