/*
 * Injects a HiltBaseActivity3 screen from its generated component, once, when the screen's context
 * becomes available.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects its screen from the screen's dependency component once the screen has a context. */
public final class ContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity3 host;
    public final int kind;

    public ContextListener(HiltBaseActivity3 host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting so that any later context callback skips the injection.
        // checkNotNull throws if the component is null.
        if (!host.injected) {
            host.injected = true;
            Preconditions.checkNotNull(host.generatedComponent());
            ((HiltComponents) host.generatedComponent()).injectPictureState(host);
        }
    }
}
