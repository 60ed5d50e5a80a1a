/*
 * Runs as a suspend lambda whose label field records how far it has progressed. invoke builds a
 * fresh instance through create and starts it with Unit. On the first run (label 0), it moves to
 * label 1 and calls ensureProCelebrateFlag. If that call suspends, the marker is returned, and the
 * later resume enters case 1, which only checks the result before returning Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(
    c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubsUnlockEffectFragment$showSubscribedMessage$2",
    f = "SubsUnlockEffectFragment.kt",
    l = 165,
    m = "invokeSuspend"
)
public final class ShowSubscribedMessageCoroutine extends SuspendLambda implements BinaryFunction {
   public int label;

   public ShowSubscribedMessageCoroutine() {
      super(0, null);
      throw null;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      return ((ShowSubscribedMessageCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ShowSubscribedMessageCoroutine(2, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // The label is advanced before the call, so a resume after suspension lands in case 1 and
         // does not repeat the call.
         this.label = 1;
         if (BillingPreferences.ensureProCelebrateFlag(this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         // Any other label means the lambda was resumed after it had already finished.
         throw new IllegalStateException(StringDecoder.decode("", ""));
      }

      return Unit.INSTANCE;
   }

   public ShowSubscribedMessageCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }
}
