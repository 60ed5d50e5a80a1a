package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.StringDecoder;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.SuspendLambda;
import unnamed.FileDownloader2;

@DebugMetadata(c="melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity$onStart$1$1", f="VideoResultActivity.kt", l={316}, m="invokeSuspend")
public final class DelayedStartCoroutine extends SuspendLambda
implements Function2 {
    public int label;

    public DelayedStartCoroutine() {
        super(0, null);
        throw null;
    }

    public DelayedStartCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        DelayedStartCoroutine delayedStartCoroutine = (DelayedStartCoroutine) this.q((Continuation) continuation, scope);
        return delayedStartCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new DelayedStartCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FileDownloader2 fileDownloader2 = FileDownloader2.INSTANCE;
            this.label = 1;
            if (fileDownloader2.saveUserFlowState(100, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
