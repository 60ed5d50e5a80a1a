/*
 * Collects the expression view model's events flow and hands each event to an
 * ExpressionResultEmitter bound to the activity. First entry, with label 0, starts collection and
 * returns COROUTINE_SUSPENDED. A resume with label 1 converts the delivered result into a
 * throwable and throws it, so there is no branch that returns normally after collecting.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Flow3;
import unnamed.Function2;
import unnamed.ResultErrors;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity$initData$2$1", f = "AiExpressionEditActivity.kt", l = {149}, m = "invokeSuspend")
public final class ExpressionLoadCollector extends SuspendLambda implements Function2 {

    public final AiExpressionEditActivity activity;

    public int label;

    public ExpressionLoadCollector(AiExpressionEditActivity aiExpressionEditActivity, Continuation<? super ExpressionLoadCollector> continuation) {
        super(2, (Continuation) continuation);
        this.activity = aiExpressionEditActivity;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((ExpressionLoadCollector) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AiExpressionEditActivity aiExpressionEditActivity = this.activity;
        return new ExpressionLoadCollector(aiExpressionEditActivity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 is a resume after collect. Whatever value arrives is rethrown as an exception,
        // and any other nonzero label is invalid.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            throw ResultErrors.toThrowable(obj);
        }
        ResultKt.throwOnFailure(obj);
        String str = AiExpressionEditActivity.TAG;
        AiExpressionEditActivity aiExpressionEditActivity = this.activity;
        Flow3 flow3 = aiExpressionEditActivity.getViewModel().events;
        ExpressionResultEmitter expressionResultEmitter = new ExpressionResultEmitter<>(aiExpressionEditActivity);
        // label is set before collect, so any later resume lands in the throwing branch above.
        this.label = 1;
        flow3.getClass();
        Flow3.collect(flow3, expressionResultEmitter, this);
        return coroutineSingletons;
    }
}
