/*
 * Supplies an executor that pairs a new cached thread pool named "Firebase Blocking" with the
 * executor from ExecutorsRegistrar.d in a DelegatingScheduledExecutor; each get call creates a new
 * pool.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseExecutorsFactory implements ProvidedValue {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> scheduledLazy = ExecutorsRegistrar.a;
        ExecutorService newCachedThreadPool = Executors.newCachedThreadPool(new ThreadConfig("Firebase Blocking", 11, null));
        return new DelegatingScheduledExecutor(newCachedThreadPool, ExecutorsRegistrar.d.get());
    }
}
