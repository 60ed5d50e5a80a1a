/*
 * A binder callback that hands a received trigger URI list to another thread through a shared
 * AtomicReference.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallback extends BinderStub {
    public final AtomicReference reference;

    public TriggerUrisCallback(AppMeasurementHost appMeasurementHost, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.reference = atomicReference;
    }

    @Override
    public final void onTriggerUrisReceived(List list) {
        AtomicReference atomicReference = this.reference;
        // Setting the list and calling notifyAll under the reference's monitor wakes any thread
        // waiting on it, which can then read the list.
        synchronized (atomicReference) {
            atomicReference.set(list);
            atomicReference.notifyAll();
        }
    }
}
