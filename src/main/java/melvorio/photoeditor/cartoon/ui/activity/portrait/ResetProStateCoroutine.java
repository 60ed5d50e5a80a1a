/*
 * Coroutine launched by AiPortraitActivity.onClick for the footer container. It stores false under
 * the configVideo preference key, which is the flag onCreate reads before showing overlayStart,
 * and then completes.
 */
package melvorio.photoeditor.cartoon.ui.activity.portrait;

import unnamed.AppPreferences;
import unnamed.BasePreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Preferences;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$onClick$1", f = "AiPortraitActivity.kt", l = 410, m = "invokeSuspend")
public final class ResetProStateCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    public ResetProStateCoroutine(int arity, Continuation nv) {
        super(arity, nv);
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        kotlinx.coroutines.CoroutineScope var3 = (kotlinx.coroutines.CoroutineScope) var1;
        return ((ResetProStateCoroutine) create((Continuation) var2, var3))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object value) {
        // Each launch gets a fresh instance, so label always starts at 0.
        return new ResetProStateCoroutine(2, nv);
    }

    /**
     * label 0 starts the put; if the put suspends, the job resumes with label 1 and returns Unit.
     * Any other label throws.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BasePreferences preferences = AppPreferences.INSTANCE;
            Preferences.Key key = (Preferences.Key) AppPreferences.ConfigFlows.configVideo.getValue();
            Boolean disabled = Boolean.FALSE;
            this.label = 1;
            if (preferences.put(key, disabled, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
