package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects its screen from the screen's dependency component once the screen has a context. */
public final class InjectingContextListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public InjectingContextListener(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        host.inject();
    }
}
