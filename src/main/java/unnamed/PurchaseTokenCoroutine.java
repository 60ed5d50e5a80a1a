package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Settles the AI video unlock's pending purchase token off the main thread, then runs the callback on the
 * main thread. No purchase is ever taken as paid here: the billing stand-in answers unpaid.
 */
public final class PurchaseTokenCoroutine extends SuspendLambda implements Function2 {
    public final Runnable callback;
    public int label;

    public PurchaseTokenCoroutine(Runnable callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((PurchaseTokenCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PurchaseTokenCoroutine(this.callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback);
        }
        return Unit.INSTANCE;
    }
}
