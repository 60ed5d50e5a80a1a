/*
 * Base activity that lazily builds one component manager and registers a context listener that
 * triggers injection. It also ties a saved-state holder to the activity lifecycle. onCreate gets
 * the holder from the manager and, if the holder reports invalid, gives it the default view-model
 * creation extras; onDestroy clears those extras. inject runs at most once per instance and casts
 * this to ResultActivity, so a subclass that is not one fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked lazy creation in getComponentManager shows other threads
     * a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder managerHolder;

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new InjectingContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through the component.
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.managerHolder = getComponentManager().getSavedStateHandleHolder();
        if (this.managerHolder.isInvalid()) {
            this.managerHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.managerHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check avoids locking once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // The flag is set before the injector call, so a re-entrant or repeated call does nothing.
        if (!this.injected) {
            this.injected = true;
            ((ResultActivityInjector) generatedComponent()).onResult((ResultActivity) this);
        }
    }
}
