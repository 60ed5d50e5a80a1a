/*
 * Block that repeatOnLifecycle runs while the activity is at least CREATED. create stores the
 * scope it is handed, and invokeSuspend launches an EnhanceCollectCoroutine into that scope. It
 * then returns Unit at once, because it has no suspension point of its own. Each run of the block
 * launches a new collector.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity$initData$1$1", f = "ImageEnhanceActivity.kt", l = {}, m = "invokeSuspend")
public final class EnhanceObserveCoroutine extends SuspendLambda implements BinaryFunction {
    public Object scope;
    public final ImageEnhanceActivity activity;

    public EnhanceObserveCoroutine(ImageEnhanceActivity imageEnhanceActivity, Continuation<? super EnhanceObserveCoroutine> continuation) {
        super(2, continuation);
        this.activity = imageEnhanceActivity;
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        EnhanceObserveCoroutine enhanceObserveCoroutine = new EnhanceObserveCoroutine(this.activity, continuation);
        // The scope must be stored here: invokeSuspend receives only the result value, and it
        // launches into this field.
        enhanceObserveCoroutine.scope = obj;
        return enhanceObserveCoroutine;
    }

    @Override
    public Object apply(Object obj, Object continuation) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
        return ((EnhanceObserveCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The collector is launched as a separate coroutine in the stored scope with a null
        // context argument, so this block does not wait for collection.
        CoroutineLauncher.launch((CoroutineScope2) this.scope, null, new EnhanceCollectCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
