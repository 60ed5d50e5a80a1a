/*
 * Coroutine that moves the stuck-task cleanup onto the IO dispatcher and waits for it by running
 * an AiVideoStuckTaskRetry through withContext. If withContext finishes without suspending, the
 * body falls through and returns Unit at once. If it suspends, the body returns the suspended
 * marker and later resumes with label 1, where only a failure from the block is rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity$initData$1$2", f = "AiVideoActivity.kt", l = 90, m = "invokeSuspend")
public final class AiVideoStuckTaskCleaner extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiVideoActivity activity;

    public AiVideoStuckTaskCleaner(AiVideoActivity activity, Continuation<? super AiVideoStuckTaskCleaner> nv) {
        super(2, (Continuation) nv);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope mw1 = (kotlinx.coroutines.CoroutineScope) o;
        return ((AiVideoStuckTaskCleaner) create((Continuation) o1, mw1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        return new AiVideoStuckTaskCleaner(this.activity, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons ow1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            kotlinx.coroutines.CoroutineDispatcher b1 = CoroutineDispatchers.ioDispatcher;
            AiVideoStuckTaskRetry a1 = new AiVideoStuckTaskRetry(this.activity, null);
            // Set before the call so that resumption skips starting the block again and only
            // checks its result.
            this.label = 1;
            if (CoroutineLauncher.withContext(b1, a1, this) == ow1) {
                return ow1;
            }
        }
        return Unit.INSTANCE;
    }
}
