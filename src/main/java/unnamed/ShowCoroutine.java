/*
 * Suspend block launched by CollectStateCoroutine. It collects the uiState of ChangeBgViewModel
 * into a LoadCompleteCollector bound to the same fragment. invokeSuspend starts the collection and
 * returns the suspended marker without checking what collect returned. If it resumes at label 1,
 * the result is turned into a throwable and thrown, so the block ends only exceptionally. invoke
 * likewise discards invokeSuspend's value and returns the suspended marker itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel;

@DebugMetadata(f = "ImageNeonSubNewFragment.kt", l = {176}, m = "invokeSuspend", c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageNeonSubNewFragment$initListener$4$1$1")
public final class ShowCoroutine extends SuspendLambda implements BinaryFunction {

    // 0 before collection starts, 1 once collect has been called; other values throw.
    public int label;
    public final ChangeBgFragment fragment;

    public ShowCoroutine(ChangeBgFragment fragment, Continuation<? super ShowCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    // Collects the download states; the collection never completes normally.
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ChangeBgFragment.Companion companion = ChangeBgFragment.Companion;
                ChangeBgViewModel vm = ((ChangeBgViewModel) this.fragment.changeBgViewModel.getValue());
                LoadCompleteCollector loadCompleteCollector = new LoadCompleteCollector<>(this.fragment);
                // Set before collect so that any resumption goes to case 1.
                this.label = 1;
                vm.uiState.collect(loadCompleteCollector, this);
                return suspended;
            case 1:
                // The resumed result is converted to a throwable and thrown.
                throw CoroutineResults.toThrowable(result);
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ShowCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ShowCoroutine)this.create((Continuation)continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        // Callers always see this block as suspended, whatever invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

}
