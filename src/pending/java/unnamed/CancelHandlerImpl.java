/*
 * Cancellation handler that, when invoked, passes its own job to the held job's cancelChild.
 */
package unnamed;

public final class CancelHandlerImpl extends CancelHandlerBase implements Cancellable {
    public final Deferred2 job;

    public CancelHandlerImpl(Deferred2 deferred2) {
        this.job = deferred2;
    }

    @Override
    public final Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean canHandleException(Throwable th) {
        // Whether the exception is handled is decided by getJob, not by the held job field.
        return getJob().handleException(th);
    }

    @Override
    public final void onCancelled(Throwable th) {
        Deferred2 parentJob = getJob();
        this.job.cancelChild(parentJob);
    }
}
