package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import androidx.lifecycle.ViewModelProvider;


public abstract class HiltBaseFragment extends ComponentFragment implements ComponentHolder {

    public ContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean usesActivityContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            usesActivityContext = ContextHelper.isActivityContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fragment that was already attached must come back to the same activity.
        Assertions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                StringDecoder.decode("", ""));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((ImageEnhanceSubNewFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((ImageEnhanceSubNewFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without a base context the wrapper is not created unless the flag allows it.
        if (super.getContext() == null && !usesActivityContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    // ---- the edit screen's panel hooks (the enhance panel sits in the edit screen's layout) ----

    /** The edit screen's container a panel inflates its editor into. */
    public final ViewGroup getEditContainer() {
        return (ViewGroup) requireActivity().findViewById(R.id.aa4);
    }

    /** The edit screen's bottom bar, hidden while a panel is open. */
    public final View getBottomBarContainer() {
        return requireActivity().findViewById(R.id.dn);
    }

    /** Closes the panel of the given class (pops it from the activity's fragments). */
    public final void navigateTo(Class<?> cls) {
        FragmentNavigator.popFragmentByClass(requireActivity(), cls);
    }

    public final void setToolbarVisible(boolean visible) {
        ViewUtils.visible(requireActivity().findViewById(R.id.mz), visible);
    }

    public int getToolbarHeightPx() {
        return DensityUtil.dpToPx(requireContext(), 178.0f);
    }

    public Rect computeRect(int width, int height) {
        return new Rect(0, 0, width, height - getToolbarHeightPx());
    }

    public Rect getEmptyRect() {
        return new Rect(0, 0, 0, 0);
    }

    public int getBottomBarHeightPx() {
        return DensityUtil.dpToPx(requireContext(), 133.0f);
    }

    public Rect computeEditRect(int width, int height) {
        return new Rect(0, 0, width, height - getBottomBarHeightPx());
    }
}
