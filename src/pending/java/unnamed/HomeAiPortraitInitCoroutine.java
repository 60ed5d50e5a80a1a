/*
 * Coroutine body for the home portrait fragment's data setup. It runs PortraitCollectCoroutine
 * each time the fragment's view lifecycle reaches CREATED and cancels it when the lifecycle falls
 * below that. State 0 starts the work and suspends in repeatOnLifecycle, state 1 resumes after
 * that call returns, and other states throw. repeatOnLifecycle returns only once the view
 * lifecycle is destroyed, so this body stays suspended for the life of the view.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.HomeAiPortraitItemFragment$initData$1", f = "HomeAiPortraitItemFragment.kt", l = {149}, m = "invokeSuspend")
public final class HomeAiPortraitInitCoroutine extends SuspendLambda implements BinaryFunction {
    public final HomeAiPortraitItemFragment fragment;
    // 0 before the first run and 1 while suspended in repeatOnLifecycle.
    public int state;

    public HomeAiPortraitInitCoroutine(HomeAiPortraitItemFragment fragment, Continuation<? super HomeAiPortraitInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
        return ((HomeAiPortraitInitCoroutine) create((Continuation) continuation, (Object) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new HomeAiPortraitInitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            HomeAiPortraitItemFragment fragment = this.fragment;
            // Uses the view lifecycle owner, not the fragment itself, so collection stops with the
            // view and starts again for a new view.
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            StringDecoder.decode("", "");
            Lifecycle.State minState = Lifecycle.State.CREATED;
            // The child block is built with a null continuation because repeatOnLifecycle runs it
            // as a block each time the lifecycle reaches CREATED.
            PortraitCollectCoroutine portraitCollectCoroutine = new PortraitCollectCoroutine(fragment, null);
            // Set before the call so a resume lands in state 1 and only checks for failure.
            this.state = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, minState, portraitCollectCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
