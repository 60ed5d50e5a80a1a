/*
 * Lazily builds one activity component manager per activity and routes both component lookup (c)
 * and the default view model factory through it. The constructor registers an injector that runs
 * once a context becomes available. onCreate asks the manager for an extras holder and fills it
 * with the view model creation extras only when the holder needs them. onDestroy then drops those
 * extras again.
 */
package unnamed;

import android.os.Bundle;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

/**
 * Base activity that provides a Hilt component and the default view model factory.
 */
public abstract class HiltActivity extends BaseActivity implements ComponentScreen {

    /**
     * Assigned only in onCreate, so it stays null until then.
     */
    public ExtrasHolder componentHelper;

    /**
     * interop with hilt
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * interop with hilt
     */
    public final Object componentLock = new Object();

    public boolean injected = false;


    // ==================

    public HiltActivity() {
        // Registered in the constructor so the listener is already in place when the first context
        // becomes available.
        addOnContextAvailableListener(new ComponentInjector(this, 0));
    }

    // ==================

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    // ==================

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // ==================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        componentHelper = getComponentManager().b();

        // hand the view model creation extras to the holder when it asks for them
        if (componentHelper.needsExtras()) {
            componentHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // componentHelper can still be null if onCreate never reached its assignment; clearing the
        // extras stops the holder from keeping them after the activity is destroyed.
        if (componentHelper != null) {
            componentHelper.extras = null;
        }
    }

    // ==================

    /**
     * hilt component helper
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes a published manager visible to other
        // threads, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
