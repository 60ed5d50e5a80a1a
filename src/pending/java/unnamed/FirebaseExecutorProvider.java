/*
 * Supplies a background executor: a fixed pool of four threads from a ThreadConfig factory,
 * wrapped in kD together with the value from ExecutorsRegistrar.d.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class FirebaseExecutorProvider implements ProvidedValue {
  @Override
  public final Object get() {
    w50<ScheduledExecutorService> scheduledExecutor = ExecutorsRegistrar.a;
    StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
    StrictMode.ThreadPolicy.Builder builder2 = builder.detectNetwork();
    builder2.detectResourceMismatches();
    // Each pool thread gets a StrictMode policy that detects network access, resource mismatches
    // and unbuffered I/O, and only logs violations.
    final StrictMode.ThreadPolicy build = builder2.detectUnbufferedIo().penaltyLog().build();
    ThreadFactory threadFactory = new ThreadConfig("Firebase Background", 10, build);

    // Four threads at most. Extra tasks wait in the pool's queue.
    final ExecutorService threadPool = Executors.newFixedThreadPool(4, threadFactory);
    return new kD(threadPool, ExecutorsRegistrar.d.get());
  }
}
