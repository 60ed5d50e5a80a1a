/*
 * Base of ImageNeonFragment that injects it once through the component from c. Q, given an
 * Activity, and R, given a Context, each build the context wrapper and inject while injected is
 * false, and Q first checks that an existing wrapper wraps that activity. z hands out the wrapper
 * instead of the plain context, X clones the inflater into a wrapper tied to this fragment, and
 * the view-model factory goes through HiltFragmentFactories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class HiltImageNeonFragment extends BaseEditFragment implements ComponentScreen
{
    public ContextWrapper baseContext;
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile HiltFragmentComponents componentManager;

    @Override
    public final void Q(Activity activity)
    {
        super.Q(activity);
        ContextWrapper baseContext = this.baseContext;
        // flag is false only when a wrapper exists and wraps another activity, and a fragment with
        // no wrapper yet passes; the flag then goes to SafeParcelFieldWriter.i.
        boolean flag;
        if (baseContext != null && HiltFragmentComponents.b(baseContext) != activity)
        {
            flag = false;
        } else
        {
            flag = true;
        }
        SafeParcelFieldWriter.i(flag, StringDecoder.decode("", ""));
        injectIfNeeded();
        if (!injected)
        {
            injected = true;
            ((InjectionComponent)c()).inject((ImageNeonFragment)this);
        }
    }

    @Override
    public final void R(Context context)
    {
        super.R(context);
        injectIfNeeded();
        if (!injected)
        {
            injected = true;
            ((InjectionComponent)c()).inject((ImageNeonFragment)this);
        }
    }

    @Override
    public final LayoutInflater X(Bundle bundle)
    {
        LayoutInflater inflater = super.X(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object c()
    {
        // Double-checked creation under componentLock: the volatile field lets the unlocked check
        // see a finished manager.
        if (componentManager == null)
        {
            Object obj = componentLock;
            synchronized (obj)
            {
                if (componentManager == null)
                {
                    componentManager = new HiltFragmentComponents(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return HiltFragmentFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded()
    {
        // Only the first call builds the wrapper from super.z() and reads contextInitialized, and
        // later calls change neither.
        if (baseContext == null)
        {
            baseContext = new ViewComponentManager.FragmentContextWrapper(super.z(), this);
            contextInitialized = ContextFixCheck.a(super.z());
        }
    }

    @Override
    public final Context z()
    {
        // Null only when super.z() is null and contextInitialized is false; otherwise the wrapper
        // is returned.
        if (super.z() == null && !contextInitialized)
        {
            return null;
        } else
        {
            injectIfNeeded();
            return baseContext;
        }
    }
}
