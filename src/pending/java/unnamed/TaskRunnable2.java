/*
 * Runnable that performs one of two background tasks chosen by type. Type 0 records a non-fatal
 * exception through the Crashlytics report store; it takes the holder, throwable and metadata map
 * from its three fields and uses the thread it runs on. Any other type loads the emoji font
 * configuration, gives the loader the executor and starts loading. Any failure is reported to the
 * callback and the executor is shut down.
 */
package unnamed;

import android.util.Log;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunnable2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int type;

    public TaskRunnable2(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CrashlyticsReportStore crashlyticsReportStore = ((CrashlyticsHolder) this.first).store;
                // The thread running this task, not the one that created it, is recorded with the
                // event.
                Thread thread = Thread.currentThread();
                crashlyticsReportStore.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                CrashlyticsSession crashlyticsSession = crashlyticsReportStore.currentSession;
                // Nothing is written once the current session has ended; a missing session object
                // still goes on to the session-id check.
                if (crashlyticsSession == null || !crashlyticsSession.ended.get()) {
                    // The event time is kept in whole seconds, so 5,999 ms becomes 5.
                    long j = currentTimeMillis / 1000;
                    String currentSessionId = crashlyticsReportStore.getCurrentSessionId();
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        EventMetadata eventMetadata = new EventMetadata(currentSessionId, j, (Map) this.third);
                        NonFatalRecorder nonFatalRecorder = crashlyticsReportStore.recorder;
                        nonFatalRecorder.getClass();
                        String strConcat = "Persisting non-fatal event for session ".concat(currentSessionId);
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", strConcat, null);
                        }
                        nonFatalRecorder.record((Throwable) this.second, thread, "error", eventMetadata, false);
                    }
                    break;
                }
                break;
            default:
                EmojiCompatInitializer.b loaderRunner = (EmojiCompatInitializer.b) this.first;
                androidx.emoji2.text.c.g loaderCallback = (androidx.emoji2.text.c.g) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                loaderRunner.getClass();
                try {
                    androidx.emoji2.text.c.c_2 config = androidx.emoji2.text.a_2.a(loaderRunner.a);
                    // A device with no font provider counts as a failure and lands in the catch
                    // below.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.f.b loader = (androidx.emoji2.text.f.b) config.a;
                    // The executor is assigned inside a block synchronized on a loader field, then
                    // loading starts with a callback wrapping the same executor.
                    synchronized (loader.d) {
                        loader.f_2 = threadPoolExecutor;
                    }
                    config.a.a(new androidx.emoji2.text.d(loaderCallback, threadPoolExecutor));
                    break;
                } catch (Throwable th) {
                    // On any failure the callback receives the throwable, and the executor is shut
                    // down so it accepts no further tasks.
                    loaderCallback.a(th);
                    threadPoolExecutor.shutdown();
                }
                break;
        }
    }
}
