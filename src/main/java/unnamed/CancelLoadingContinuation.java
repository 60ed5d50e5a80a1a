/*
 * Coroutine body that clears the cartoon view model's in-flight request state in one step: the
 * upload flag goes false, the record and result URL are dropped, and the retry counter returns to
 * zero. It has no suspension point, so its first invokeSuspend call completes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel;

/** Drops the AI cartoon request the user cancelled: no upload stays pending, its record and retries are cleared. */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel$cancelLoading$1", f = "AiCartoonViewModel.kt", l = {}, m = "invokeSuspend")
public final class CancelLoadingContinuation extends SuspendLambda implements Function2 {
    public final AiCartoonViewModel model;

    public CancelLoadingContinuation(AiCartoonViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        // Each invoke gets a new instance from q, so the model's fields are the only state the
        // runs share.
        return new CancelLoadingContinuation(model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CancelLoadingContinuation) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown before any field is touched.
        ResultKt.throwOnFailure(obj);
        model.uploadPending.set(false);
        model.currentRecord = null;
        model.resultUrl = null;
        // Resetting to 0 lets a later request start its retries from the beginning.
        model.retryCount = 0;
        return Unit.INSTANCE;
    }
}
