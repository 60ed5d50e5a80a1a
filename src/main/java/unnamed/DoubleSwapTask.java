/*
 * A two-argument suspend lambda that runs PortraitViewModel.swapFaces once on its two faces and
 * finishes with Unit. label records whether the call has been started.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

/** The two-face portrait swap the unlock page starts once the page is unlocked. */
public final class DoubleSwapTask extends SuspendLambda implements Function2 {
    public final PortraitViewModel model;
    public final StyleModel firstFace;
    public final StyleModel secondFace;
    public int label;

    public DoubleSwapTask(PortraitViewModel model, StyleModel firstFace, StyleModel secondFace, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.firstFace = firstFace;
        this.secondFace = secondFace;
    }

    /**
     * Each launch gets a new copy bound to its own continuation, so the state of one run never
     * leaks into another.
     */
    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new DoubleSwapTask(model, firstFace, secondFace, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DoubleSwapTask) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On the first pass a failed result is rethrown. label is set to 1 before the call, so a
        // resume enters the second branch.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object swapped = model.swapFaces(firstFace, secondFace, this);
            // When swapFaces suspends, the marker goes back up to the caller. On resume, only the
            // result is checked.
            if (swapped == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return swapped;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Any other label means the frame was resumed without having been started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
