package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/** An observer of the app process's lifecycle (start = the app comes to the foreground, stop = it goes to the background). */
public interface ProcessLifecycleObserver extends DefaultLifecycleObserver {
}
