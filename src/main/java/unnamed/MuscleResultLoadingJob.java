/*
 * Main-dispatcher coroutine body that shows the share layout of the activity's binding after
 * MuscleResultInitJob sees a successful save. It has no suspension point, so a single
 * invokeSuspend call does all the work and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

@CoroutineInfo(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity$initView$4$2$1", f = "AiMuscleResultActivity.kt", l = {}, m = "invokeSuspend")
public final class MuscleResultLoadingJob extends SuspendLambda implements BinaryFunction {

  public final AiMuscleResultActivity activity;

  public MuscleResultLoadingJob(final AiMuscleResultActivity aiMuscleResultActivity, final Continuation<? super MuscleResultLoadingJob> continuation) {
    super(2, continuation);
    this.activity = aiMuscleResultActivity;
  }

  @Override
  public final Object apply(final Object scope, final Object continuation) {
    final kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
    return ((MuscleResultLoadingJob) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(final Continuation continuation, final Object o) {
    return new MuscleResultLoadingJob(this.activity, continuation);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure passed in as the resume value before any view work is done.
    ResultKt.throwOnFailure(o);
    // binding must be set by the time this runs. A null binding goes to
    // Preconditions.throwUninitialized, and the throw null after it ends the method either way,
    // with a NullPointerException if that call returns.
    final AiMuscleResultBinding binding = this.activity
        .binding;
    if (binding != null) {
      ViewUtils.setVisible(binding
          .linearLayoutShare, true);
      return Unit.INSTANCE;
    }
    Preconditions.throwUninitialized(StringDecoder.decode("", ""));
    throw null;
  }
}
