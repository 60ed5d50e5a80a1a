/*
 * Adds dependency-injection plumbing to BaseActivity. A lazily built ActivityComponentManager
 * supplies the generated component, and the view-model factory is wrapped by ViewModelFactories. A
 * SavedStateHolder is fetched in onCreate, and its extras are released in onDestroy. A
 * context-ready listener is registered from the constructor, before onCreate runs.
 */
package unnamed;

import android.os.Bundle;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHolder savedStateHolder;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new OnContextReadyListener(this, 1));
    }

    public final ActivityComponentManager getComponentManager() {
        // Checked once without the lock and again inside it, so concurrent first calls create only
        // one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHolder = holder;
        // Extras are filled in only when the holder reports itself invalid.
        if (holder.isInvalid()) {
            this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            // Drops the extras reference once the activity is destroyed.
            savedStateHolder.extras = null;
        }
    }
}
