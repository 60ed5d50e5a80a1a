/*
 * Looks up one work spec by id and, if it exists and has constraints, registers it with the
 * dispatcher's tracking state under the dispatcher's lock.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecTrackingTask implements Runnable {
    public final String workSpecId;
    public final ForegroundDispatcher dispatcher;
    public final WorkDatabase database;

    public WorkSpecTrackingTask(ForegroundDispatcher dispatcher, WorkDatabase workDatabase, String str) {
        this.dispatcher = dispatcher;
        this.database = workDatabase;
        this.workSpecId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkSpecEntry workSpec = ((WorkSpecQueriesImpl) this.database.x()).getWorkSpec(this.workSpecId);
        // Missing or unconstrained specs are dropped without touching the dispatcher.
        if (workSpec != null && workSpec.hasConstraints()) {
            // The map, the tracked collection and the tracker change in one locked block, so other
            // holders of the lock see them in step; the tracker gets the whole tracked collection,
            // not just the new spec.
            synchronized (this.dispatcher.lock) {
                this.dispatcher.workSpecsById.put(this.workSpecId, workSpec);
                this.dispatcher.trackedWorkSpecs.add(workSpec);
                ForegroundDispatcher owner = this.dispatcher;
                owner.constraintsTracker.replace(owner.trackedWorkSpecs);
            }
        }
    }
}
