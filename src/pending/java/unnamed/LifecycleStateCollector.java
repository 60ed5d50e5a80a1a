/*
 * Runs a suspending block through RepeatOnLifecycleKt.a with a SwapFaceFragment and a lifecycle
 * state, and finishes with Unit once that call returns. The three inputs are captured at
 * construction and copied by q into a fresh instance for each launch, so invoke always starts at
 * label 0. A resume after suspension takes label 1, which only rethrows a failure.
 */
package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

@DebugMetadata(
    c = "melvorio.photoeditor.cartoon.utils.LIfecycleUtilsKt$lifecycleState$2",
    f = "LIfecycleUtils.kt",
    l = {32},
    m = "invokeSuspend"
)
public final class LifecycleStateCollector extends SuspendLambda implements Function2 {
  public int label;
  public final SwapFaceFragment lifecycleOwner;
  public final androidx.lifecycle.g.b minState;
  public final SuspendLambda block;

  public LifecycleStateCollector(SwapFaceFragment lifecycleOwner, androidx.lifecycle.g.b minState, Function2 block, Continuation continuation) {
    super(2, continuation);
    this.lifecycleOwner = lifecycleOwner;
    this.minState = minState;
    // block is stored cast to SuspendLambda, so a Function2 that is not a SuspendLambda throws
    // ClassCastException here.
    this.block = (SuspendLambda) block;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch(this.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        // label is set before the call, so a resume goes straight to case 1.
        this.label = 1;
        SuspendLambda block = this.block;
        if (RepeatOnLifecycleKt.a(this.lifecycleOwner, this.minState, (Function2) block, this) == suspended) {
          return suspended;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }

    return Unit.INSTANCE;
  }

  @Override
  public final Continuation q(Continuation continuation, Object value) {
    SuspendLambda block = this.block;
    return new LifecycleStateCollector(this.lifecycleOwner, this.minState, (Function2) block, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    return ((LifecycleStateCollector) this.q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
  }
}
