/*
 * A coroutine that stores the value 100 through AppPreferences.saveUserFlowState and then
 * completes. Like the click and create variants, label 0 starts the save, and a resume at label 1
 * rethrows a failure or completes. Any other label throws IllegalStateException.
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

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity$onClick$success$1$1", f = "AiBabyEditActivity.kt", l = {461}, m = "invokeSuspend")
public final class SuccessCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    public SuccessCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        return ((SuccessCoroutine) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Ignores the scope value and always builds an instance of arity 2.
        return new SuccessCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        // The label is set before the call so a suspended save resumes in the label 1 branch.
        this.label = 1;
        // Returns the suspended marker when the save suspends; otherwise it completes at once with
        // Unit.
        return appPreferences.saveUserFlowState(100, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
