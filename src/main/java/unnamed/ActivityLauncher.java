/*
 * Forwards each launch request to whichever launcher is currently held in a shared atomic
 * reference, so the real launcher can be installed after this object is built.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityLauncher extends ActivityLauncherBase<Object> {
    public final AtomicReference launcherRef;

    public ActivityLauncher(AtomicReference atomicReference) {
        this.launcherRef = atomicReference;
    }

    @Override // unnamed.ActivityLauncherBase
    public final void launch(Object obj) {
        // The reference is read on every call, so a launcher set later is picked up; while it is
        // still null, launch throws instead.
        ActivityLauncherBase launcher = (ActivityLauncherBase) this.launcherRef.get();
        if (launcher != null) {
            launcher.launch(obj);
            return;
        }
        throw new IllegalStateException("Operation cannot be started before fragment is in created state");
    }
}
