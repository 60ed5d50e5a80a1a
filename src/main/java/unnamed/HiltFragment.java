/*
 * Gives a fragment a lazily built component manager, a context wrapper around the host context,
 * and a view model factory built from the component. Both attach callbacks, Q with an activity and
 * R with a context, create the wrapper and run a one-time injection check guarded by injected. Q
 * also checks that an existing wrapper belongs to the activity being attached. z hands out the
 * wrapped context, and X clones the inflater so that inflated views see the wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


/**
 * Base fragment that provides a Hilt component, a wrapped context and the view model factory.
 */
public abstract class HiltFragment extends CommonFragment implements ComponentScreen {

    public ContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;


    // ==================

    @Override
    public final void Q(Activity activity) {
        Q = true;
        // The condition holds when no wrapper exists yet, or when the existing wrapper's activity
        // is the one now being attached.
        SafeParcelFieldWriter.i(
                componentContext == null
                        || ComponentManager.findActivity(componentContext) == activity
                , StringDecoder.decode("", "")
        );

        ensureContextWrapper();
        // Both Q and R can run, so the flag keeps the check to a single pass.
        if (!injected){
            injected = true;
            // checks the component and the fragment type
            FragmentInjector injector = (FragmentInjector) c();
            StoreTemplateTabFragment fragment = (StoreTemplateTabFragment) this;
            injector.getClass();
        }
    }

    // ==================

    @Override
    public final void R(Context context) {
        super.R(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            // checks the component and the fragment type
            FragmentInjector injector = (FragmentInjector) c();
            StoreTemplateTabFragment fragment = (StoreTemplateTabFragment) this;
            injector.getClass();
        }
    }

    // ==================

    @Override
    public final LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.X(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // fragment's wrapped context instead of the plain one.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    // ==================

    /**
     * Hilt component helper
     */
    @Override
    public final Object c() {
        // Same double-checked locking as the activity: the volatile field plus the second check
        // inside the lock yield one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hilt component helper
     */
    public final void ensureContextWrapper() {
        // Built once; the wrapper and the availability flag are both fixed by the first call that
        // finds a non-null wrapper missing.
        if (componentContext == null) {
            Context context = super.z();

            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextAvailable = ContextHelper.isAvailable(super.z());
        }
    }

    // ==================

    @Override
    public final Context z() {
        // Null is returned only when the superclass has no context and no availability was
        // recorded; otherwise the wrapper is created on demand and returned.
        if (super.z() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
