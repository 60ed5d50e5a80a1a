package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Started by the splash screen when the media permission is granted: the gallery's photo scan
 * starts early (in the splash screen's scope), so the picker finds its folders ready. A scan that
 * already runs is left alone.
 */
public final class AppComponentInitTask extends SuspendLambda implements BinaryFunction {
    public int label;
    public Object scope;
    public final AppComponent component;

    public AppComponentInitTask(AppComponent component, Continuation continuation) {
        super(2, continuation);
        this.component = component;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppComponentInitTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        AppComponentInitTask task = new AppComponentInitTask(component, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        ResultKt.throwOnFailure(result);
        this.label = 1;
        FaceSwapJob running = component.refreshJob;
        if (running == null || !running.isActive()) {
            component.refreshJob = CoroutineLauncher.launch(scope, null, new PickerLoadCoroutine(component, null), 3);
        }
        return Unit.INSTANCE;
    }
}
