/*
 * Suspension frame for SingleProcessCoordinator.tryLock, with fields that hold its locals across
 * suspension. invokeSuspend stores the resumed result and sets the high bit of resultState. It
 * then calls tryLock again with this frame.
 */
package unnamed;

@CoroutineDebugMetadata(c = "androidx.datastore.core.SingleProcessCoordinator", f = "SingleProcessCoordinator.kt", l = {50}, m = "tryLock")
public final class TryLockContinuation<T> extends ContinuationImpl {
    public final SingleProcessCoordinator coordinator;
    public boolean locked;
    public int resultState;
    public Object result;
    public CoordinatorState state;

    public TryLockContinuation(SingleProcessCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.resultState |= Integer.MIN_VALUE;
        return this.coordinator.tryLock(null, this);
    }
}
