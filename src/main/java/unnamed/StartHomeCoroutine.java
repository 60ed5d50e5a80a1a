package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/**
 * Runs once the home screen's pages are set up (after the guide, or at once when it was seen): the
 * screen asks the update manager whether an update is offered (see MainActivity.loadAd).
 */
public final class StartHomeCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final MainActivity activity;

    public StartHomeCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartHomeCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new StartHomeCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        ResultKt.throwOnFailure(result);
        this.label = 1;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.loadAd();
        }
        return Unit.INSTANCE;
    }
}
