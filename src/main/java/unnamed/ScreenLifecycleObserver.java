package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Observes a screen's lifecycle and reports once when the screen is created (its views are set). */
public abstract class ScreenLifecycleObserver implements DefaultLifecycleObserver {

    public abstract void onStateChanged(LifecycleOwner owner);

    @Override
    public void onCreate(LifecycleOwner owner) {
        onStateChanged(owner);
    }
}
