/*
 * Base fragment that sets up dependency injection. It lazily creates one ComponentManager, wraps
 * the fragment's context in a FragmentContextWrapper, and injects itself the first time Q or R
 * runs. Q (given an Activity) and R (given a Context) each build the wrapper and then inject at
 * most once, guarded by the injected flag. X clones the layout inflater with a wrapped context. z
 * returns the wrapper in place of the base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment3 extends BaseFragment implements GeneratedComponentHolder {
    /**
     * Built once by initContextWrapper and returned from z from then on.
     */
    public ContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    /**
     * Set from ContextHelper.isHiltContext for the base context; lets z build a wrapper even when
     * the base context is null.
     */
    public boolean disableContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void Q(Activity activity) {
        super.Q(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // When a wrapper already exists, the activity passed in must be the one it unwraps to;
        // otherwise checkArgument rejects the call.
        SafeParcelHelper.checkArgument(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, StringDecoder.decode("", ""));
        initContextWrapper();
        // Both Q and R can run, and this flag keeps injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((ImageTemplatesEditorFragment_GeneratedInjector) generatedComponent()).inject((ImageTemplatesEditorFragment) this);
        }
    }

    @Override
    public final void R(Context context) {
        super.R(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ImageTemplatesEditorFragment_GeneratedInjector) generatedComponent()).inject((ImageTemplatesEditorFragment) this);
        }
    }

    @Override
    public final LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = super.X(bundle);
        // The cloned inflater gets a context wrapper built from the inflater and this fragment, so
        // views inflated through it see that wrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one ComponentManager is created even
        // if threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Builds the wrapper only on the first call; later calls keep the existing one and leave
        // disableContext unchanged.
        if (this.contextWrapper == null) {
            Context context = super.z();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.disableContext = ContextHelper.isHiltContext(super.z());
        }
    }

    @Override
    public final Context z() {
        // With no base context, z returns null unless disableContext is set, in which case a
        // wrapper is still built and returned.
        if (super.z() == null && !this.disableContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
