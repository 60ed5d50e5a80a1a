/*
 * Base of ImagePreviewFragment that injects it once through an ImagePreviewComponent. Each
 * onAttach overload builds a FragmentContextWrapper if none exists and injects while injected is
 * false, and the Activity overload first checks that an earlier wrapper wraps that activity. The
 * component manager is made lazily under componentLock, getContext and the inflater hand out the
 * wrapped context, and view-model factories go through ViewModelFactories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class HiltImagePreviewFragment extends CommonFragment implements GeneratedComponentManager {

    public boolean hasInjectedContext = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // z stays true unless a wrapper already exists and wraps a different activity, and
        // SafeParcelWriter.checkState gets that result.
        boolean z = true;
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        SafeParcelWriter.checkState(z, StringDecoder.decode("", ""));
        ensureContextWrapper();

        if (!this.injected) {
            this.injected = true;
            ((ImagePreviewComponent) generatedComponent()).inject(((ImagePreviewFragment) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        // The injected flag makes the second of two attach calls skip injection.
        if (!this.injected) {
            this.injected = true;
            ((ImagePreviewComponent) generatedComponent()).inject(((ImagePreviewFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing past the first check still make only
        // one manager.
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
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // hasInjectedContext is set once, together with the wrapper, and lets getContext keep
            // returning the wrapper after the host context goes away.
            this.hasInjectedContext = ContextHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
