/*
 * Adds a chosen face to the portrait view model inside a coroutine. invoke creates a fresh task
 * bound to the given continuation through q and runs its body at once with Unit as the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

/** Keeps the face the user picked on the unlock page with the portrait view model (off the main thread). */
public final class SaveFaceTask extends SuspendLambda implements Function2 {
    public final PortraitViewModel model;
    public final StyleModel face;

    public SaveFaceTask(PortraitViewModel model, StyleModel face, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.face = face;
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new SaveFaceTask(model, face, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFaceTask) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Locks the model so this add cannot interleave with other code that synchronizes on the
        // same model.
        synchronized (model) {
            model.addFacePath(face);
        }
        return Unit.INSTANCE;
    }
}
