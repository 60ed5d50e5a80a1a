/*
 * Binder callback that receives upload batches from the measurement service, logs their count,
 * stores the list in a shared AtomicReference and wakes every thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends RemoteCallbackBase {
    public final AtomicReference result;
    public final AppMeasurementHost owner;

    public UploadBatchesCallback(AppMeasurementHost appMeasurementHost, AtomicReference atomicReference) {
        // The descriptor string names the binder interface this stub answers for.
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.result = atomicReference;
        this.owner = appMeasurementHost;
    }

    @Override
    public final void onUploadBatches(UploadBatchList uploadBatchList) {
        AtomicReference atomicReference = this.result;
        // The monitor must be held for notifyAll, and waiters calling wait on the same reference
        // then see the value set before they are woken.
        synchronized (atomicReference) {
            MeasurementLog log = ((ConsentManager) this.owner.service).logger;
            // The logger is checked to be initialized before the count is logged.
            ConsentManager.ensureInitialized(log);
            log.debug.logWithValue(uploadBatchList.batches.size(), "[sgtm] Got upload batches from service. count");
            atomicReference.set(uploadBatchList);
            atomicReference.notifyAll();
        }
    }
}
