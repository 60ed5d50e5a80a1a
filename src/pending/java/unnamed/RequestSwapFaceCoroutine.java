/*
 * The state machine for a two-argument suspend lambda. On its first run it sets the model's cancel
 * flag, updates the task info, then calls uploadFace with itself as the continuation. If the
 * upload suspends, a later resume lands in label 1, which only rethrows a failure and returns
 * Unit.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel$requestSwapFace$1", f = "SwapFaceViewModel.kt", l = 140, m = "invokeSuspend")
public final class RequestSwapFaceCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public Object result;
    public final SwapFaceViewModel model;
    public final StyleModel repository;

    public RequestSwapFaceCoroutine(SwapFaceViewModel model, StyleModel repository, Continuation<? super RequestSwapFaceCoroutine> continuation) {
        // The arity 2 matches the Function2 invoke of (scope, continuation).
        super(2, (Continuation) continuation);
        this.model = model;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke builds a fresh instance through create, so the scope stored in result
        // belongs to that run alone.
        return ((RequestSwapFaceCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RequestSwapFaceCoroutine requestSwapFaceCoroutine = new RequestSwapFaceCoroutine(this.model, this.repository, continuation);
        // The scope is kept in result and read back on the first pass of invokeSuspend.
        requestSwapFaceCoroutine.result = obj;
        return requestSwapFaceCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                // Labels other than 0 and 1 do not occur in a correct resume, so they are
                // rejected.
                throw new IllegalStateException(StringDecoder.c("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.result;
            this.model.cancelRequested.set(true);
            // label is set to 1 before the suspending call so that a resume enters the label 1
            // branch instead of running the setup again.
            this.label = 1;
            this.model.updateTaskInfo(0, this.model.getStyleCache().lookup(this.model.errorMessage), null);
            SwapFaceViewModel swapFaceViewModel = this.model;
            UploadProvider provider = UploadProvider.fromName(StringDecoder.c("", ""));
            StringDecoder.c("", "");
            Object uploadFace = swapFaceViewModel.uploadFace(coroutineScope, provider, this.repository, this);
            // A call that completes without suspending is treated as Unit, so only a real
            // suspension makes the method return COROUTINE_SUSPENDED.
            if (uploadFace != coroutine_suspended) {
                uploadFace = Unit.INSTANCE;
            }
            if (uploadFace == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
