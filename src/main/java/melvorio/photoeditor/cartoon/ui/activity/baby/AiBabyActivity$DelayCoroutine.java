package melvorio.photoeditor.cartoon.ui.activity.baby;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.BinaryFunction;
import unnamed.FileDownloader2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;

/**
 * Missing class, written from its caller (the baby page, opened by a user past this step of the
 * new-user flow) in the form of the other pages' flow coroutines: marks the flow as passed (100).
 */
public final class AiBabyActivity$DelayCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    public AiBabyActivity$DelayCoroutine(int arity, Continuation<? super AiBabyActivity$DelayCoroutine> completion) {
        super(arity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AiBabyActivity$DelayCoroutine) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new AiBabyActivity$DelayCoroutine(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (FileDownloader2.INSTANCE.saveUserFlowState(100, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
