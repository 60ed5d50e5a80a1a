/*
 * A coroutine body that, once started for the fragment, passes an InitDataLaunchCoroutine to
 * repeatOnLifecycle with STARTED. That block runs each time the fragment's lifecycle owner reaches
 * STARTED and is cancelled when the owner falls below it. invoke builds a fresh copy through q and
 * runs it. invokeSuspend is a two-state machine: label 0 makes the call and label 1 resumes after
 * it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProBFragment$initData$1", f = "SubscribeProBFragment.kt", l = {138}, m = "invokeSuspend")
public final class SubscribeProBInitDataCoroutine extends SuspendLambda implements Function2 {

    public final SubsProFragment3 fragment;
    // 0 before the repeatOnLifecycle call and 1 after it; any other value throws.
    public int label;

    public SubscribeProBInitDataCoroutine(SubsProFragment3 subsProBFragment, Continuation<? super SubscribeProBInitDataCoroutine> continuation) {
        super(2, continuation);
        this.fragment = subsProBFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation runs on a new instance from q, so label starts at 0 and no earlier run's
        // state carries over.
        return ((SubscribeProBInitDataCoroutine) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new SubscribeProBInitDataCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            default:
                throw new IllegalStateException(StringDecoder.c("", ""));
            case 0:
                ResultKt.throwOnFailure(obj);
                SubsProFragment3 subsproFragment = fragment;
                androidx.lifecycle.LifecycleOwner owner = subsproFragment.G();
                StringDecoder.c("", "");
                Lifecycle.State enumState = Lifecycle.State.STARTED;
                InitDataLaunchCoroutine subsProBFragment = new InitDataLaunchCoroutine(subsproFragment, null);
                // label is set to 1 before the call so that, if the call suspends, the resumed
                // invokeSuspend enters case 1 rather than making the call again.
                label = 1;
                // repeatOnLifecycle suspends until the owner is destroyed; while it waits,
                // COROUTINE_SUSPENDED is passed up to the caller.
                if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, enumState, ScopeBridge.block(subsProBFragment), this) == coroutinesingletons)
                    return coroutinesingletons;
                break;
            case 1:
                // On resumption, throwOnFailure rethrows any exception the suspended call ended
                // with; otherwise the body finishes with Unit.
                ResultKt.throwOnFailure(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
