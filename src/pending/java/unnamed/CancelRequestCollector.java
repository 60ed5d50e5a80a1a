/*
 * Runs AiCartoonViewModel.resetProgress as a coroutine body and completes with Unit once it
 * returns. q makes a fresh instance for each launch, and invoke runs it from label 0. If
 * resetProgress suspends, the method returns the suspended marker and is re-entered with label 1,
 * which only rethrows a failure before finishing.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel;

@DebugMetadata(
    c = "melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel$cancelRequest$1",
    f = "AiCartoonViewModel.kt",
    l = {113},
    m = "invokeSuspend"
)
public final class CancelRequestCollector extends SuspendLambda implements Function2 {
  public int label;
  public final AiCartoonViewModel model;

  public CancelRequestCollector(AiCartoonViewModel model, Continuation<? super CancelRequestCollector> continuation) {
    super(2, (Continuation) continuation);
    this.model = model;
  }

  @Override
  public final Continuation q(Continuation continuation, Object value) {
    return new CancelRequestCollector(this.model, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    return ((CancelRequestCollector) this.q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch(this.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        // label is advanced before the call, so a resume after suspension takes case 1 instead of
        // calling resetProgress a second time.
        this.label = 1;
        if (this.model.resetProgress(this) == suspended) {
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
}
