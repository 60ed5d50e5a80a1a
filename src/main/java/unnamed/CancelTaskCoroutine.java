/*
 * Single-step coroutine body: invoke makes a fresh instance through q and runs invokeSuspend,
 * which hands off to the view model's cancelLoading.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel;

/** On the IO dispatcher after the user stops a cartoon style: the model drops its pending loading. */
public final class CancelTaskCoroutine extends SuspendLambda implements Function2 {
    public final AiCartoonViewModel model;
    public int label;

    public CancelTaskCoroutine(AiCartoonViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CancelTaskCoroutine) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new CancelTaskCoroutine(model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With no suspension point, label stays 0; any other value means the continuation was
        // resumed out of order.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failure delivered as the result is rethrown here, so cancelLoading is never called in
        // that case.
        ResultKt.throwOnFailure(result);
        model.cancelLoading();
        return Unit.INSTANCE;
    }
}
