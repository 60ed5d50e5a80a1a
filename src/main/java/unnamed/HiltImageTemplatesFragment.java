/*
 * Gives the image templates fragment its dependency injection. On attach it wraps the host
 * context, checks that an existing wrapper still belongs to the same activity, and injects the
 * fragment once through the component that the lazily created ComponentManager yields. getContext
 * and the layout inflater both hand out wrapped contexts, so views built by the fragment see the
 * component-bearing context. The injected flag turns the second attach callback into a no-op. The
 * double-checked lock around componentManager keeps it to one manager even when generatedComponent
 * is reached from several threads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class HiltImageTemplatesFragment extends BaseFragment implements GeneratedComponentHolder {
    /**
     * Set from ContextHelper.isContextFixDisabled when the wrapper is made; when true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextWrapperRequired = false;
    public ContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object lock = new Object();
    /**
     * Set before injecting, so whichever onAttach runs first does the injection and every later
     * attach skips it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A re-attach to a different activity from the one the existing wrapper was built on fails
        // this check.
        GmsUtil.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode("",""));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)generatedComponent()).injectImageTemplatesFragment((ImageTemplatesFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)generatedComponent()).injectImageTemplatesFragment((ImageTemplatesFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a fragment-scoped wrapper, so inflated views resolve the same
        // component as the fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, the volatile read skips the lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextWrapperRequired = ContextHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, and null is returned unless
        // contextWrapperRequired keeps the wrapper alive.
        if (super.getContext() == null) {
            if (!this.contextWrapperRequired) {
                return null;
            }
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
