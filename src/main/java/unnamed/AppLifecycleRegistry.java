/*
 * Counts the app's started activities to answer whether the app is in the foreground, as one
 * shared instance that hooks into the Application once. It also gathers network listeners onto a
 * single connectivity receiver. That receiver is created on the first listener that can supply a
 * context. Its methods that change state are synchronized on that instance, so the counter and the
 * listener setup stay consistent across threads.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Counts the app's started activities: the app is in the foreground while one is started. */
public final class AppLifecycleRegistry implements Application.ActivityLifecycleCallbacks {
    private static final AppLifecycleRegistry INSTANCE = new AppLifecycleRegistry();

    /**
     * Raised on each activity start and lowered on each stop, but never below zero. A stop whose
     * start was missed, such as one from before registration, leaves it at 0.
     */
    private int started;
    private boolean registered;

    public static AppLifecycleRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Application application) {
        // Later calls do nothing, so the callbacks are never added twice and each start is counted
        // once.
        if (!registered) {
            registered = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public synchronized boolean isForeground() {
        return started > 0;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (started > 0) {
            started--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    // The network listeners (pages that reload once the device is back online), on one receiver of connectivity changes.
    public NetworkChangeReceiver receiver;
    public final java.util.concurrent.atomic.AtomicBoolean busy = new java.util.concurrent.atomic.AtomicBoolean();
    public android.content.Context context;

    /** Adds a network listener; the first one registers the receiver (on the app's context). */
    @SuppressWarnings("deprecation")
    public synchronized void register(ToggleListener listener) {
        // The application context is only taken from a Fragment listener, and only the first time.
        if (context == null && listener instanceof androidx.fragment.app.Fragment) {
            context = ((androidx.fragment.app.Fragment) listener).requireContext().getApplicationContext();
        }
        if (receiver == null) {
            // With no context yet, the listener is dropped without being added, and no receiver is
            // created.
            if (context == null) {
                return;
            }
            receiver = new NetworkChangeReceiver();
            context.registerReceiver(receiver,
                    new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // Skips a listener already in the list, so it is not notified twice.
        if (!receiver.listeners.contains(listener)) {
            receiver.listeners.add(listener);
        }
    }
}
