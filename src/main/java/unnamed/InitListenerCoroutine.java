/*
 * Suspend block that ties download-state collection to the fragment's lifecycle. It calls
 * repeatOnLifecycle with state CREATED and a CollectStateCoroutine, so that block starts each time
 * the fragment reaches CREATED and is cancelled when the fragment falls below it. The call
 * suspends until the lifecycle is destroyed; the coroutine then resumes at label 1 and returns
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

@DebugMetadata(f = "ImageNeonSubNewFragment.kt", l = {174}, m = "invokeSuspend", c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageNeonSubNewFragment$initListener$4")
public final class InitListenerCoroutine extends SuspendLambda implements BinaryFunction {

    // 0 before the first run, 1 once repeatOnLifecycle has been called; any other value is
    // rejected.
    public int label;
    public final ChangeBgFragment fragment;

    public InitListenerCoroutine(ChangeBgFragment fragment, Continuation<? super InitListenerCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Lifecycle.State state = Lifecycle.State.CREATED;
                // Built with a null continuation; its invoke, through create, makes a new instance
                // with the real continuation for each run.
                CollectStateCoroutine block = new CollectStateCoroutine(this.fragment, (Continuation)null);
                // Set first so that a suspended repeatOnLifecycle resumes into case 1 instead of
                // starting it again.
                label = 1;
                if(RepeatOnLifecycleKt.repeatOnLifecycle(this.fragment, state, ScopeBridge.block(block), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // Reached after repeatOnLifecycle returns; only a failure in the result is
                // rethrown.
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new InitListenerCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitListenerCoroutine)this.create((Continuation)continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }
}
