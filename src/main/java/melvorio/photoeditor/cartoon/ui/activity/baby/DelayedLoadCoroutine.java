/*
 * Saves 100 as the user flow state through AppPreferences, as the coroutine body that
 * AiBabyResultActivity.onCreate launches when the stored setting exceeds AI_BABY's ordinal. label
 * tracks progress: 0 before the save has started, and 1 once the save has suspended and the
 * coroutine has been resumed.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import unnamed.AppPreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyResultActivity$onCreate$1", f = "AiBabyResultActivity.kt", l = {84}, m = "invokeSuspend")
public final class DelayedLoadCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope mw1 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((DelayedLoadCoroutine) create((Continuation) obj2, mw1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object obj) {
        return new DelayedLoadCoroutine(2, nv);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ow1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            this.label = 1;
            // label is set to 1 before the call, so if saveUserFlowState suspends, the resume
            // enters the else branch, which only rethrows a failure.
            if (appPreferences.saveUserFlowState(100, this) == ow1) {
                return ow1;
            }
        } else {
            // Any label other than 0 or 1 means an invalid resume and throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    public DelayedLoadCoroutine(int i, Continuation nv) {
        super(i, nv);
    }
}
