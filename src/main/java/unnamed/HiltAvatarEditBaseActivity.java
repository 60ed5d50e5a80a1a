/*
 * Activity base whose injection runs through a lazily made ActivityComponentManager: the
 * constructor registers InjectOnContextAvailable, generatedComponent returns the manager's
 * component, onCreate sets view-model extras on the manager's holder and onDestroy clears them.
 */
package unnamed;

import android.os.Bundle;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

public abstract class HiltAvatarEditBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHolder viewModelLifecycle;

    public HiltAvatarEditBaseActivity() {
        addOnContextAvailableListener(new InjectOnContextAvailable(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().c();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this activity's view models are made through the injection
        // factory.
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModelLifecycle = getComponentManager().b();
        // Extras are set only while the holder reports itself unset, so a holder that already has
        // extras keeps them.
        if (this.viewModelLifecycle.isUnset()) {
            this.viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.viewModelLifecycle;
        if (holder != null) {
            holder.extras = null;
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock stops two threads from each making one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
