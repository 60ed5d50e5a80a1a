/*
 * Base activity that lazily builds one ActivityComponentManager per instance, exposes that
 * manager's generated component, and routes the default view-model factory through
 * ViewModelFactories. A ContextListener is registered in the constructor. onCreate then fetches a
 * ComponentHelper from the manager and attaches the default creation extras when the helper asks
 * for it. onDestroy clears the helper's activity reference.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;


import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

public abstract class HiltBaseActivity3 extends BaseActivity implements GeneratedComponentHolder {
    public ComponentHelper componentHelper;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager once
     * another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity3() {
        addOnContextAvailableListener(new ContextListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to the wrapping factory along with this activity.
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHelper helper = componentManager().getSavedStateHandleHolder();
        this.componentHelper = helper;
        // Attaches only when the helper reports it needs to; otherwise the creation extras are not
        // passed.
        if (helper.shouldAttach()) {
            this.componentHelper.attach(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onDestroy runs without onCreate having assigned the helper, hence the check
        // below.
        ComponentHelper componentHelper = this.componentHelper;
        if (componentHelper != null) {
            // Clears the back-reference so the helper no longer points at the destroyed activity.
            componentHelper.activity = null;
        }
    }

    /**
     * Double-checked locking: the first check skips the lock once a manager exists, and the second
     * check under the lock keeps two racing threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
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
