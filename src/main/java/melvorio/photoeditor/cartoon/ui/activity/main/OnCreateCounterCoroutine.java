/*
 * Saves PushBean.time as an Integer under the AppPreferences key held by ConfigFlows.configXml,
 * launched by OnCreateLaunchCoroutine with the bean it was given. The bean is fixed at
 * construction and carried into every instance that create makes. invokeSuspend does the write on
 * its first call and only checks the result on resume.
 */
package melvorio.photoeditor.cartoon.ui.activity.main;

import unnamed.AppPreferences;
import unnamed.BasePreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Preferences;
import unnamed.PushBean;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$onCreate$1$3", f = "MainActivity.kt", l = {176}, m = "invokeSuspend")
public final class OnCreateCounterCoroutine extends SuspendLambda implements BinaryFunction {

    public int label;

    // Source of the stored value; only its time field is read.
    public final PushBean pushBean;

    public OnCreateCounterCoroutine(PushBean pushBean2, Continuation<? super OnCreateCounterCoroutine> continuation) {
        super(2, continuation);
        this.pushBean = pushBean2;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((OnCreateCounterCoroutine) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Passing pushBean on keeps the written value the same for each instance built from this
        // one.
        return new OnCreateCounterCoroutine(this.pushBean, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BasePreferences basePreferences = AppPreferences.INSTANCE;
            Preferences.Key<Integer> key = (Preferences.Key<Integer>) AppPreferences.ConfigFlows.configXml.getValue();
            Integer num = new Integer(this.pushBean.time);
            // label is set to 1 before putValue, so a resumed call takes the result branch and
            // does not box and write time a second time.
            this.label = 1;
            if (basePreferences.putValue(key, num, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
