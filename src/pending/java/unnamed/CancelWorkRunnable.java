/*
 * Cancels the work with the given id through CancellableWorker.cancelWorkRecursive, inside a block
 * that calls workDatabase.c() first and workDatabase.n() in finally, so n() runs even when
 * cancelling throws. q() is reached only when cancelling succeeds. WorkerRescheduler.reschedule
 * runs only after that block has completed without an exception.
 */
package unnamed;

import java.util.UUID;

public final class CancelWorkRunnable extends CancellableWorker {
    public final UR0 workManagerImpl;
    public final UUID uuid;


    public CancelWorkRunnable(UR0 workManagerImpl, UUID uuid) {
        this.workManagerImpl = workManagerImpl;
        this.uuid = uuid;
    }


    @Override
    public final void doWork() {
        UR0 workManagerImpl = this.workManagerImpl;
        zt0 workDatabase = workManagerImpl.o;
        workDatabase.c();
        try {
            CancellableWorker.cancelWorkRecursive(workManagerImpl, this.uuid.toString());
            workDatabase.q();
        } finally {
            workDatabase.n();
        }
        WorkerRescheduler.reschedule(workManagerImpl.n, workManagerImpl.o, workManagerImpl.q);
    }
}
