package unnamed;

import android.os.IBinder;

/** Finds a creator in a remote module by class name and wraps its binder. */
public abstract class RemoteCreatorBase {
    public final String creatorClassName;

    public RemoteCreatorBase(String creatorClassName) {
        this.creatorClassName = creatorClassName;
    }

    public abstract Object getRemoteCreator(IBinder binder);
}
