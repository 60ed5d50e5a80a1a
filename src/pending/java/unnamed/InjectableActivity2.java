/*
 * Activity base that lazily creates one Hilt component manager per instance, exposes its component
 * through generatedComponent, and wraps the default view model factory with
 * ViewModelFactories.createActivityFactory. onCreate takes an ActivityStateHelper from that
 * manager and attaches it with the creation extras when shouldAttach allows it. onDestroy clears
 * the helper's activity field. The constructor registers a ContextListener before any context
 * exists.
 */
package unnamed;

import android.os.Bundle;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

public abstract class InjectableActivity2 extends BaseActivity implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ActivityStateHelper stateHelper;

    public InjectableActivity2() {
        addOnContextAvailableListener(new ContextListener(this));
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * manager, and the lock ensures only one manager is created when threads race.
     */
    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().c();
    }

    @Override
    public final androidx.lifecycle.v.b getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityStateHelper helper = componentManager().b();
        this.stateHelper = helper;
        if (helper.shouldAttach()) {
            this.stateHelper.attach(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        // A null helper means onCreate never reached the assignment, so there is nothing to clear.
        super.onDestroy();
        ActivityStateHelper helper = this.stateHelper;
        if (helper != null) {
            helper.activity = null;
        }
    }
}
