/*
 * Coroutine body that launches ExpressionLoadCollector in the scope it was created with and
 * returns Unit without waiting for it. create stores the scope it receives and invokeSuspend reads
 * it, so a run must go through create or invoke, not the constructor alone.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import unnamed.BuildersKt;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity$initData$2", f = "AiExpressionEditActivity.kt", l = {}, m = "invokeSuspend")
public final class ExpressionInitDataCoroutine extends SuspendLambda implements Function2 {

    public final AiExpressionEditActivity activity;

    // Set only by create. On an instance built directly by the constructor it stays null, and
    // invokeSuspend would then cast null as its scope.
    public Object scope;

    public ExpressionInitDataCoroutine(AiExpressionEditActivity aiExpressionEditActivity, Continuation<? super ExpressionInitDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = aiExpressionEditActivity;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ExpressionInitDataCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AiExpressionEditActivity aiExpressionEditActivity = this.activity;
        ExpressionInitDataCoroutine expressionInitDataCoroutine = new ExpressionInitDataCoroutine(aiExpressionEditActivity, continuation);
        expressionInitDataCoroutine.scope = obj;
        return expressionInitDataCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The launch is not awaited. This body completes at once while the collector keeps running
        // as a child of the same scope.
        BuildersKt.n((CoroutineScope) this.scope, null, new ExpressionLoadCollector(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
