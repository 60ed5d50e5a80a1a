/*
 * A suspend lambda launched from onCreate that calls UserFlowPreferences.updateStage with 100
 * once. Its progress lives in label: 0 on the first run and 1 after the call, so a resume after
 * suspension skips straight to returning Unit.
 */
package melvorio.photoeditor.cartoon.ui.activity.age;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.UserFlowPreferences;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.CoroutineScopeAlias;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity$onCreate$1", f = "AiAgeEditActivity.kt", l = {166}, m = "invokeSuspend")
public final class CreateDelayCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public CreateDelayCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeAlias scope = (CoroutineScopeAlias)obj;
        return ((CreateDelayCoroutine)this.q((Continuation)obj2, scope)).s(Unit.INSTANCE);
    }

    // Each invocation gets a fresh instance, so label starts at 0 for every launch.
    @Override
    public final Continuation q(Continuation nv, Object obj) {
        return new CreateDelayCoroutine(2, nv);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.b(obj);
        } else {
            ResultKt.b(obj);
            UserFlowPreferences downloader = UserFlowPreferences.INSTANCE;
            // label is set before the call so that, if updateStage suspends, the resume enters the
            // branch for state 1 instead of calling it again.
            this.label = 1;
            if (downloader.updateStage(100, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public CreateDelayCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
