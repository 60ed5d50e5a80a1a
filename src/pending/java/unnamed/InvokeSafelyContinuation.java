/*
 * Holds the state of a suspended invokeSafely call from Kotlin's flow emitters. On resume it
 * stores the result, sets the sign bit of label to flag the resumption, and calls
 * CoroutineSupport.invokeSafely again with itself.
 */
package unnamed;

@DebugMetadata(
   c = "kotlinx.coroutines.flow.FlowKt__EmittersKt",
   f = "Emitters.kt",
   l = {216},
   m = "invokeSafely$FlowKt__EmittersKt"
)
public final class InvokeSafelyContinuation<T> extends ContinuationImpl {
   public Throwable throwable;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineSupport.invokeSafely(null, null, null, this);
   }

   public InvokeSafelyContinuation(Continuation completion) {
      super(completion);
   }
}
