/*
 * Job node that resumes a cancellable continuation with Unit when invoked.
 */
package unnamed;

public final class ResumeCancelHandler extends JobNode {
    public final CancellableContinuation parentCancellable;

    public ResumeCancelHandler(CancellableContinuation cancellableContinuation) {
        this.parentCancellable = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Unit unit = Unit.INSTANCE;
        onCancelled(th);
        return unit;
    }

    @Override
    public final void onCancelled(Throwable th) {
        Unit unit = Unit.INSTANCE;
        // The cause is ignored, and the continuation resumes normally with Unit.
        this.parentCancellable.resume(unit);
    }
}
