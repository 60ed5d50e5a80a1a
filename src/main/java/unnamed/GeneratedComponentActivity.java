/*
 * Base activity that lazily creates one ActivityComponentManager per instance and exposes its
 * component and a saved-state holder. The constructor registers a ContextAttachListener. onCreate
 * fetches the holder and fills its extras when it reports itself invalid, and onDestroy clears
 * those extras. getComponentManager uses double-checked locking on componentLock.
 */
package unnamed;

import android.os.Bundle;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

public abstract class GeneratedComponentActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked read in getComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextAttachListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        // Forces the manager into existence on first use.
        return this.getComponentManager().c();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        androidx.lifecycle.ViewModelProvider.Factory factory;
        // Wraps the superclass factory instead of replacing it.
        factory = ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must follow super.onCreate; the holder comes from the manager and keeps it for
        // onDestroy.
        savedStateHandleHolder = this.getComponentManager().b();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not get as far as assigning the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {

        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (this.componentManager == null) {

            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }
}
