/*
 * Performs one-time setup for an InjectableActivity when it is attached. It marks the activity as
 * injected, then fetches its generated component cast to MainActivityComponent and casts the owner
 * to MainActivity, so a mismatched type fails with ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class ActivityContextListener implements ActivityAttacher {
    public final InjectableActivity owner;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        owner = injectableActivity;
    }

    @Override
    public final void attach(ComponentActivity componentActivity) {
        InjectableActivity owner = this.owner;
        // The flag is set before the work, so repeated attach calls skip it.
        if (!owner.injected) {
            owner.injected = true;
            MainActivityComponent component = (MainActivityComponent) owner.generatedComponent();
            MainActivity mainActivity = (MainActivity) owner;
            // Nothing is injected into MainActivity; only the component and the cast are checked.
            component.getClass();
        }
    }
}
