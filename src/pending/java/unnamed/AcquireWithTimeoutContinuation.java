/*
 * Suspension state for acquireWithTimeout on a Pool: the fields hold values across the suspension,
 * and invokeSuspend stores the result, sets the sign bit of label and calls acquireWithTimeout
 * again with this object, passing 0L and null for the other arguments.
 */
package unnamed;

@DebugMetadata(c = "androidx.room.coroutines.Pool", f = "ConnectionPoolImpl.kt", l = {209}, m = "acquireWithTimeout-KLykuaI")
public final class AcquireWithTimeoutContinuation extends ContinuationImpl {
    public final Pool connection;
    public Pool pool;
    public Function0 block;
    public ValueHolder holder;
    public long timeout;
    public Object result;
    public int label;

    public AcquireWithTimeoutContinuation(Pool owner, ContinuationImpl completion) {
        super(completion);
        this.connection = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.acquireWithTimeout(0L, null, this);
    }
}
