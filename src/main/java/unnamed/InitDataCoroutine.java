/*
 * Coroutine body that starts the portrait screen's two collectors from one scope. q makes a fresh
 * instance that keeps the scope it is given, and o builds such an instance and runs s on it. s
 * hands a LoadPortraitsCoroutine to CoroutineStarters.n only when the activity's sourceFrom fails
 * the check against a decoded constant. It then always hands over an ObserveTaskCoroutine.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$initData$1", f = "AiPortraitActivity.kt", l = {}, m = "invokeSuspend")
public final class InitDataCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public final AiPortraitActivity activity;
    // Only q sets this field. s reads it as the scope for both child coroutines, so s needs an
    // instance built through q.
    public Object scope;

    public InitDataCoroutine(AiPortraitActivity aiPortraitActivity, ContinuationAlias<? super InitDataCoroutine> continuation) {
        super(2, continuation);
        this.activity = aiPortraitActivity;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        InitDataCoroutine initDataCoroutine = (InitDataCoroutine) q((ContinuationAlias) obj2, (CoroutineScopeAlias) obj);
        return initDataCoroutine.s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        InitDataCoroutine initDataCoroutine = new InitDataCoroutine(this.activity, continuation);
        initDataCoroutine.scope = obj;
        return initDataCoroutine;
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        KotlinResults.b(obj);
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) this.scope;
        AiPortraitActivity activity = this.activity;
        if (!Intrinsics3.a(activity.sourceFrom, StringCodec.decode("", ""))) {
            CoroutineStarters.n(coroutineScope, null, new LoadPortraitsCoroutine(activity, null), 3);
        }
        CoroutineStarters.n(coroutineScope, null, new ObserveTaskCoroutine(activity, null), 3);
        return WL0.a;
    }
}
