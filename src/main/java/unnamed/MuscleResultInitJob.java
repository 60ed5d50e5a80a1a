/*
 * Coroutine that runs MuscleResultProcessJob as an async child of the caller's scope, awaits its
 * result and reacts to it. On SaveResult.Success it switches to the main dispatcher to run
 * MuscleResultLoadingJob. On SaveResult.Failure it records the error code in an IntRef, and any
 * other result ends the job with nothing done. pendingResult first carries the scope from create,
 * then holds the IntRef across the await, and is cleared before the second suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.MainCoroutineDispatcher;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

@CoroutineInfo(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity$initView$4", f = "AiMuscleResultActivity.kt", l = {179, 182}, m = "invokeSuspend")
public final class MuscleResultInitJob extends SuspendLambda implements BinaryFunction {

  // Resume point: 0 on start, 1 after the await suspended, 2 after the main-dispatcher step
  // suspended.
  public int label;

  public final AiMuscleResultActivity activity;

  public MuscleResultInitJob(final AiMuscleResultActivity aiMuscleResultActivity, final Continuation<? super MuscleResultInitJob> continuation) {
    super(2, continuation);
    this.activity = aiMuscleResultActivity;
  }

  @Override
  public final Object apply(final Object scope, final Object continuation) {
    final kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
    return ((MuscleResultInitJob) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(final Continuation continuation, final Object o) {
    final MuscleResultInitJob coroutineEngine = new MuscleResultInitJob(this.activity, continuation);
    // The scope handed to create is kept here so that invokeSuspend can launch the async child in
    // it.
    coroutineEngine.pendingResult = o;
    return coroutineEngine;
  }

  // Shared slot whose content depends on label, so each cast must match the case that reads it.
  public Object pendingResult;

  @Override
  public final Object invokeSuspend(Object o) {
    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    final int label = this.label;
    final AiMuscleResultActivity activity = this.activity;
    final IntRef intRef;
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(o);
        final kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.pendingResult;
        intRef = new IntRef();
        // The async child starts in the caller's scope; awaiting it here may suspend until it
        // completes.
        final Deferred async = CoroutineLauncher.async(coroutineScope2, null, new MuscleResultProcessJob(activity, null), 3);
        // Stored before suspending because case 1 restores the IntRef from this field.
        this.pendingResult = intRef;
        this.label = 1;
        o = async.await(this);
        if (o == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      case 1:
        intRef = (IntRef) this.pendingResult;
        ResultKt.throwOnFailure(o);
        break;
      case 2:
        ResultKt.throwOnFailure(o);
        return Unit.INSTANCE;
      default:
        throw new IllegalStateException(StringDecoder.decode("", ""));
    }
    // o is either the await result returned directly or the value resumed into case 1.
    if (o instanceof SaveResult.Success) {
      final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
      final MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
      final MuscleResultLoadingJob coroutineEngine2 = new MuscleResultLoadingJob(activity, null);
      // Nothing needs to survive the second suspension, so the slot is released.
      this.pendingResult = null;
      this.label = 2;
      // MuscleResultLoadingJob changes view visibility, so it runs on the main dispatcher.
      if (CoroutineLauncher.withContext(dispatcher, coroutineEngine2, this) == coroutineSingletons) {
        return coroutineSingletons;
      }
    } else if (o instanceof SaveResult.Failure) {
      intRef.element = ((SaveResult.Failure) o).errorCode;
    }
    return Unit.INSTANCE;
  }
}
