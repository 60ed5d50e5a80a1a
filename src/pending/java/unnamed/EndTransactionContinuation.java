/*
 * Holds the suspension state of PooledConnectionImpl.endTransaction; resuming stores the result,
 * flags the label and re-enters endTransaction with this object so it continues where it paused.
 */
package unnamed;

@DebugMetadata(
   c = "androidx.room.coroutines.PooledConnectionImpl",
   f = "ConnectionPoolImpl.kt",
   l = {562},
   m = "endTransaction"
)
public final class EndTransactionContinuation extends ContinuationImpl {
   public boolean Z$0;
   public Transaction L$0;
   public PooledConnectionImpl pooledConnection;
   public final PooledConnectionImpl this$0;
   public Object result;
   public int label;

   public EndTransactionContinuation(PooledConnectionImpl connection, ContinuationImpl completion) {
      super(completion);
      this.this$0 = connection;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as already in use when endTransaction sees it again.
      this.label |= Integer.MIN_VALUE;
      return this$0.endTransaction(false, this);
   }
}
