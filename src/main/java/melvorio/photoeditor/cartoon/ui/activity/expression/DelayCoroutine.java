/*
 * Saves user flow state 100 through AppPreferences.saveUserFlowState, a suspending call; onCreate
 * launches it on the main dispatcher when the stored setting is past the EXPRESSION ordinal. Label
 * 0 makes the call after setting label 1, so if it suspends, the resumed call only checks the
 * result and finishes.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import unnamed.AppPreferences;
import unnamed.SuspendDebugMetadata;
import unnamed.KotlinResults;
import unnamed.SuspendFunction2;
import unnamed.ContinuationAlias;
import unnamed.StringDecoder;
import unnamed.WL0;
import unnamed.CoroutineScopeAlias;
import unnamed.ow;
import unnamed.SuspendLambdaAlias;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity$onCreate$1", f = "AiExpressionActivity.kt", l = 98, m = "invokeSuspend")
public final class DelayCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;

    public DelayCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object o(Object scope, Object completion) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
        return ((DelayCoroutine) q((ContinuationAlias) completion, coroutineScope)).s(WL0.a);
    }

    /**
     * Each start gets a new instance with arity 2 and the given completion.
     */
    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object value) {
        return new DelayCoroutine(2, completion);
    }

    @Override
    public final Object s(Object result) {
        Object suspended = ow.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            // Only labels 0 and 1 occur; any other value is invalid.
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(result);
        } else {
            KotlinResults.b(result);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            this.label = 1;
            if (appPreferences.saveUserFlowState(100, this) == suspended) {
                return suspended;
            }
        }
        return WL0.a;
    }

    /**
     * Constructor used by onCreate, with a null completion, and by q.
     */
    public DelayCoroutine(int arity, ContinuationAlias completion) {
        super(arity, completion);
    }
}
