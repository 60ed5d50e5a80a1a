package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;

/** Makes the path the result page saves its image to (off the main thread); the save follows when it is set. */
public final class SaveImageAction extends SuspendLambda implements Function2 {
    public final ImageResultNewActivity activity;

    public SaveImageAction(ImageResultNewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new SaveImageAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveImageAction) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        activity.resultPath = SavePathFactory.create(SavePathFactory.INSTANCE, activity, false, 4);
        return Unit.INSTANCE;
    }
}
