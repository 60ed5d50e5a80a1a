/*
 * Coroutine body that collects the portrait view model's groups flow into a PortraitListCollector
 * bound to the fragment. State 0 builds a fresh collector, starts collect and returns
 * COROUTINE_SUSPENDED. State 1 only rethrows a failure passed in on resume, and other states
 * throw. create makes a new instance for each start, so state is not shared between starts.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.HomeAiPortraitItemFragment$initData$1$1", f = "HomeAiPortraitItemFragment.kt", l = {150}, m = "invokeSuspend")
public final class PortraitCollectCoroutine extends SuspendLambda implements BinaryFunction {
    public final HomeAiPortraitItemFragment fragment;
    // 0 before the first run and 1 once collection has started.
    public int state;

    public PortraitCollectCoroutine(HomeAiPortraitItemFragment fragment, Continuation<? super PortraitCollectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
        // Builds a fresh instance through create, so each start begins with state 0.
        return ((PortraitCollectCoroutine) create((Continuation) continuation, (Object) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PortraitCollectCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            HomeAiPortraitItemFragment fragment = this.fragment;
            PortraitViewModel viewModel = (PortraitViewModel) fragment.viewModel.getValue();
            PortraitListCollector portraitListCollector = new PortraitListCollector(fragment);
            // Set before collect so that any resume, including one that carries cancellation, goes
            // to state 1, where a failure is rethrown.
            this.state = 1;
            // collecting this flow never completes normally
            viewModel.scope.groups.collect(portraitListCollector, this);
            return coroutineSingletons;
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
