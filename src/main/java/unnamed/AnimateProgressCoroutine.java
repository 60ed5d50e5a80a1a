/*
 * Waits 500 ms, then closes the full-screen loading dialog. invoke builds a fresh copy through q
 * and runs it with Unit, so each call starts at label 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Missing class, written from its caller (the baby edit page, its progress at 100): lets the
 * loading dialog's progress animation reach its end, then closes the dialog.
 */
public final class AnimateProgressCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final FullScreenLoadingDialogFragment dialog;

    public AnimateProgressCoroutine(FullScreenLoadingDialogFragment dialog, Continuation<? super AnimateProgressCoroutine> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AnimateProgressCoroutine) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new AnimateProgressCoroutine(this.dialog, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label becomes 1 before the delay, so that when the delay suspends and later
                // resumes, the switch goes straight to the failure check and then to the dismiss
                // step.
                this.label = 1;
                if (CoroutineUtilsKt.delay(500L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any label other than 0 or 1 means a resume without a start.
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        // Checked after the wait because the dialog may have been closed during it; a dialog no
        // longer showing is left alone.
        if (this.dialog.isShowing()) {
            this.dialog.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
