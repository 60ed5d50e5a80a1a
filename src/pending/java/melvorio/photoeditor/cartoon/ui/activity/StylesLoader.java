/*
 * Launched from onCreate in the activity's lifecycle scope. It keeps the scope it runs in,
 * launches CollectStylesCoroutine there as a child, and returns right away. It has no suspension
 * points, so invokeSuspend runs straight through and needs no label.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.DebugMetadata;
import unnamed.Extensions;
import unnamed.Function2;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.StoreAiAvatarActivity$onCreate$2", f = "StoreAiAvatarActivity.kt", l = {}, m = "invokeSuspend")
public final class StylesLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set in create to the receiver it is given; invokeSuspend casts it back, so it must be a
    // CoroutineScope.
    public Object scope;
    public final StoreAiAvatarActivity activity;

    public StylesLoader(StoreAiAvatarActivity storeAiAvatarActivity, Continuation<? super StylesLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = storeAiAvatarActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StylesLoader loader = new StylesLoader(this.activity, (Continuation) continuation);
        loader.scope = obj;
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StylesLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Extensions.throwOnFailure(obj);
        // The child coroutine runs in the captured scope, so the styles collection shares that
        // scope's lifetime.
        Extensions.launch((CoroutineScope) this.scope, null, 0, new CollectStylesCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
