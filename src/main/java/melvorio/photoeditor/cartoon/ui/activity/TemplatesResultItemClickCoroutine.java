/*
 * Coroutine body started from the sheet's button: it calls BillingPreferences.setProStatus once
 * and then completes. It runs as a state machine over label, where 0 is the first run and 1 is the
 * resume after setProStatus suspended; any other value throws IllegalStateException.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.BillingPreferences;
import unnamed.SuspendDebugMetadata;
import unnamed.KotlinResults;
import unnamed.SuspendFunction2;
import unnamed.ContinuationAlias;
import unnamed.StringDecoder;
import unnamed.WL0;
import unnamed.CoroutineScopeAlias;
import unnamed.ow;
import unnamed.SuspendLambdaAlias;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity$onCreate$3$2$1$1$onItemClick$1$1", f = "TemplatesResultActivity.kt", l = 271, m = "invokeSuspend")
public final class TemplatesResultItemClickCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;

    public TemplatesResultItemClickCoroutine(int arity, ContinuationAlias completion) {
        super(arity, completion);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) obj;
        return ((TemplatesResultItemClickCoroutine) q((ContinuationAlias) obj2, coroutineScope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object value) {
        // Each call creates a new instance whose label starts at 0, so the body always begins from
        // the first state.
        return new TemplatesResultItemClickCoroutine(2, continuation);
    }

    @Override
    public final Object s(Object result) {
        Object suspended = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            KotlinResults.b(result);
            BillingPreferences billingPreferences = BillingPreferences.INSTANCE;
            // label is set to 1 before the call, so if setProStatus suspends, the next call to s
            // with its result takes the resume branch instead of calling setProStatus again.
            this.label = 1;
            if (billingPreferences.setProStatus(this) == suspended) {
                // Handing the suspension marker back tells the caller that this coroutine has not
                // finished yet.
                return suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            KotlinResults.b(result);
        }
        return WL0.a;
    }
}
