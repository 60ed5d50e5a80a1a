package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executors shared by the upload tasks' listeners: the main thread's. */
public final class SharedInstances {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs each task on the main thread. */
    public static final Executor mainExecutor = mainHandler::post;
}
