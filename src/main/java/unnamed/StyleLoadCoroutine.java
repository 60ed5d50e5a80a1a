/*
 * Runs the expression view model's style job as a state-machine coroutine. apply builds a fresh
 * copy bound to the given scope and starts it. invokeSuspend delegates the work to
 * AiExpressionViewModel.processItem and returns the suspension marker while that call is pending.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;

/** The expression screen's style job (loadStyle): uploads the face, then posts the chosen style's request, in the view model's scope. */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel$loadStyle$1", f = "AiExpressionViewModel.kt", l = {}, m = "invokeSuspend")
public final class StyleLoadCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public Object scope;
    public final AiExpressionViewModel viewModel;
    public final StyleModel item;
    public final List list;

    public StyleLoadCoroutine(AiExpressionViewModel viewModel, StyleModel item, List list, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
        this.list = list;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((StyleLoadCoroutine) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        StyleLoadCoroutine coroutine = new StyleLoadCoroutine(this.viewModel, this.item, this.list, completion);
        // The scope is stored on the copy so invokeSuspend can pass it on to processItem.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Label becomes 1 before the call, so a resume after suspension takes the second
            // branch, which only rethrows a failure and finishes.
            this.label = 1;
            if (AiExpressionViewModel.processItem(this.viewModel, (kotlinx.coroutines.CoroutineScope) this.scope, this.item, (java.util.ArrayList) this.list, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Only labels 0 and 1 are ever set here, so any other label is rejected as a resume
            // without a proper start.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
