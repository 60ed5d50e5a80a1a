/*
 * Base of CartoonCropFragment that wires injection: on attach it wraps the host context in a
 * FragmentContextWrapper, checks that a wrapper made earlier belongs to the same activity, and
 * injects the fragment once through the lazily made component. getContext and the layout inflater
 * hand out the wrapped context, and view-model factories go through ViewModelFactories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


public abstract class HiltCartoonCropFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper baseContext;
    public boolean contextReady = false;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.baseContext;
        // A wrapper from an earlier attach keeps its first context, so attaching to a different
        // activity fails this check.
        Preconditions.checkArgument(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                StringDecoder.decode("", "")
        );
        this.initializeContext();
        // injected keeps injection to a single call whether one or both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) this.generatedComponent()).inject((CartoonCropFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) this.generatedComponent()).inject((CartoonCropFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a FragmentContextWrapper tied to it instead of the
        // plain inflater context.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    // Lazily creates the component manager under a lock (double-checked).
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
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

    public final void initializeContext() {
        if (this.baseContext == null) {
            this.baseContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // contextReady is read once, together with the wrapper, and decides whether getContext
            // still answers after the host context is gone.
            this.contextReady = ContextHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextReady false this returns null, and with contextReady
        // true it returns the wrapper made earlier.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initializeContext();
        return this.baseContext;
    }

}
