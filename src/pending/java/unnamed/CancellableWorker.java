/*
 * Base for a background task that records its outcome in an OperationImpl, plus a helper that
 * cancels a work item and its dependents. run calls doWork and sets the result state to SUCCESS,
 * or to FAILURE carrying whatever was thrown. cancelWorkRecursive first updates stored states
 * through the DAOs, then interrupts the work in the processor under its lock, and finally tells
 * every scheduler.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

public abstract class CancellableWorker implements Runnable {
    public final OperationImpl result = new OperationImpl();

    @Override
    public final void run() {
        OperationImpl operation = this.result;
        try {
            doWork();
            operation.setState(Operation.SUCCESS);
        } catch (Throwable th) {
            operation.setState(new Operation.State.FAILURE(th));
        }
    }

    public abstract void doWork();

    /**
     * Cancels the given work and every work depending on it, then stops it in the processor
     * and in all schedulers.
     */
    public static void cancelWorkRecursive(WorkManagerImpl workManager, String workId) {
        WorkDatabase workDatabase = workManager.mWorkDatabase;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList idsToProcess = new LinkedList<>();
        idsToProcess.add(workId);
        // Breadth-first walk over dependents. No visited set is kept, so an id reached through two
        // parents is processed twice, which only repeats the cancel.
        while (!idsToProcess.isEmpty()) {
            String id = (String) idsToProcess.remove();
            WorkSpecDao_Impl workSpecDaoImpl = (WorkSpecDao_Impl) workSpecDao;
            WorkInfoState state = workSpecDaoImpl.getState(id);
            // Finished work keeps its SUCCEEDED or FAILED state; every other state becomes
            // CANCELLED.
            if (state != WorkInfoState.SUCCEEDED && state != WorkInfoState.FAILED) {
                workSpecDaoImpl.setState(WorkInfoState.CANCELLED, id);
            }
            idsToProcess.addAll(dependencyDao.getDependentWorkIds(id));
        }
        // Only the root workId is interrupted and sent to the schedulers; dependents are only
        // marked cancelled in the database.
        Processor processor = workManager.mProcessor;
        synchronized (processor.mLock) {
            Logger.get().debug(Processor.TAG, "Processor cancelling " + workId);
            processor.mCancelledIds.add(workId);
            WorkerWrapper wrapper = (WorkerWrapper) processor.mForegroundWorkMap.remove(workId);
            int isForegroundWork = wrapper != null ? 1 : 0;
            // Tries the foreground map first and falls back to the enqueued map, so the foreground
            // service is stopped only when the work ran in the foreground.
            Processor.interrupt(workId, wrapper == null ? (WorkerWrapper) processor.mEnqueuedWorkMap.remove(workId) : wrapper);
            if (isForegroundWork != 0) {
                processor.stopForegroundService();
            }
        }
        for (Scheduler scheduler : workManager.mSchedulers) {
            scheduler.cancel(workId);
        }
    }
}
