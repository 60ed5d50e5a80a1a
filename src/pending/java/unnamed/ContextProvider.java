/*
 * Builds a lifecycle scope from the application context stored in an InstanceHolder, using a
 * FeedbackLauncher on the main dispatcher.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements InstanceProvider {
    public final InstanceHolder contextProvider;

    public ContextProvider(InstanceHolder instanceHolder) {
        this.contextProvider = instanceHolder;
    }

    @Override
    public final Object get() {
        InstanceHolder instanceHolder = this.contextProvider;
        Context context = (Context) instanceHolder.instance;
        // The holder must already hold a context when get is called; a null instance is rejected.
        Intrinsics.checkNotNullParameter(context, "appContext");
        return LifecycleScopes.create(new FeedbackLauncher(AppDispatchers.main, 5), new LazyContextValue(context));
    }
}
