/*
 * Builds shared thread pools once, when the class loads: a bounded ThreadPoolExecutor, two fixed
 * pools, and a SerialExecutor that feeds tasks to the bounded pool one at a time. All the pools
 * use one ThreadFactory, so their thread numbers come from a single counter.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundTask<Params, Progress, Result> {

    public static final ThreadPoolExecutor threadPoolExecutor;

    public static final ExecutorService ioExecutor;
	public static final ExecutorService parallelExecutor;
	public static volatile SerialExecutor defaultExecutor;

	static {
        SerialExecutor serialExecutor = new SerialExecutor();
        int processorCount = Runtime.getRuntime().availableProcessors();
        // Core size is processors minus one, held between 2 and 4. With 8 processors the core is 4
        // and the maximum is 17; with 2 processors the core is 2 and the maximum is 5.
        int corePoolSize = Math.max(2, Math.min(processorCount - 1, 4));
        int maximumPoolSize = processorCount * 2 + 1;
        int keepAliveTime = 30;
        final AtomicInteger threadCount = new AtomicInteger(1);
        ThreadFactory namedFactory = new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable runnable) {
                return new Thread(runnable, "XXXXAsyncTask #" + threadCount.getAndIncrement());
            }
        };

        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128),
                namedFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
        // Core threads also exit after 30 seconds idle, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        threadPoolExecutor = executor;

        defaultExecutor = serialExecutor;

        ioExecutor = Executors.newFixedThreadPool(2, namedFactory);
        parallelExecutor = Executors.newFixedThreadPool(15, namedFactory);
    }

	public static final class SerialExecutor implements Executor {
		public final ArrayDeque<Runnable> pendingTasks;
		public Runnable activeTask;

        public SerialExecutor() {
            pendingTasks = new ArrayDeque<Runnable>();
        }

        @Override
        public synchronized void execute(final Runnable task) {
			pendingTasks.offer(new Runnable(){
				@Override
				public final void run() {
					try {
						task.run();
						return;
					}
                    finally {
						scheduleNext();
					}
				}
			});
			if(activeTask == null) {
				scheduleNext();
			}
		}

		/**
		 * Synchronized with execute so the queue and activeTask change together. A null poll
		 * clears activeTask, which lets the next execute restart the chain.
		 */
		public synchronized void scheduleNext() {
			Runnable next = pendingTasks.poll();
			activeTask = next;
			if(next != null) {
				threadPoolExecutor.execute(this.activeTask);
			}
		}
	}

	/** The pool the app's start-up work runs on. */
	public static final java.util.concurrent.Executor executor = threadPoolExecutor;
}
