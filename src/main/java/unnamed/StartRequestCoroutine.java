/*
 * Suspend lambda that runs AiAgeViewModel.processImage with the photo path, chosen style and list
 * it was built with, in the scope it is invoked on. invoke makes a fresh copy through q and runs
 * it.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel;

/** Missing class, written from its caller (AiAgeViewModel's request job): runs the age task on the photo for the chosen style. */
public final class StartRequestCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public Object scope;
    public final AiAgeViewModel viewModel;
    public final String imagePath;
    public final StyleModel item;
    public final ArrayList list;

    public StartRequestCoroutine(AiAgeViewModel viewModel, String imagePath, StyleModel item, ArrayList list, Continuation<? super StartRequestCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.imagePath = imagePath;
        this.item = item;
        this.list = list;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a new copy that holds the given scope, so the fields of this instance
        // only serve as a template.
        return ((StartRequestCoroutine) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object scope) {
        StartRequestCoroutine coroutine = new StartRequestCoroutine(this.viewModel, this.imagePath, this.item, this.list, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a resumption after suspension goes to
                // case 1 and does not start the work again.
                this.label = 1;
                Object done = AiAgeViewModel.processImage(this.viewModel, (CoroutineScope) this.scope, this.imagePath, this.item, this.list, this);
                // When the call suspends, the marker goes back to the caller; the work resumes
                // later through case 1, which only rethrows a failure and then finishes.
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means the state machine was resumed in a state it never sets.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
