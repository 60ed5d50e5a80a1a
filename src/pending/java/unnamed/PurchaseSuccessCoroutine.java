/*
 * Runs after a purchase succeeds: it fetches the application context from BillingManager and runs
 * a PurchaseWorker for the purchase and callback on the IO dispatcher, suspending until that work
 * ends. label 0 starts the work and label 1 resumes and checks the delivered result. Otherwise the
 * coroutine returns Unit.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.billing.AppBillingManager$billingPurchaseListener$1$onPurchaseSuccess$1$2$1", f = "AppBillingManager.kt", l = 148, m = "invokeSuspend")
public final class PurchaseSuccessCoroutine extends SuspendLambda implements BinaryFunction {
    public final Purchase purchase;
    public final PurchaseCallbackHolder.Callback callback;
    public int label;

    public PurchaseSuccessCoroutine(Purchase purchase, PurchaseCallbackHolder.Callback callback, Continuation<? super PurchaseSuccessCoroutine> completion) {
        super(2, (Continuation) completion);
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope p12 = (CoroutineScope) p1;
        return ((PurchaseSuccessCoroutine) create((Continuation) p2, p12)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new PurchaseSuccessCoroutine(this.purchase, this.callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object e) {
        CoroutineSingletons a = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(e);
            Context appContext = BillingManager.getAppContext(BillingManager.INSTANCE);
            this.label = 1;
            // The integer passed to PurchaseWorker is 1 when the integer resource exceeds 1 and 2
            // otherwise; for example, resource 3 gives 1 and resource 1 gives 2.
            int integer = appContext.getResources().getInteger(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.integer.e) > 1 ? 1 : 2;
            Object objWithContext = CoroutineLauncher.withContext(CoroutineDispatchers.ioDispatcher, new PurchaseWorker(this.purchase, appContext, this.callback, integer, null), this);
            // Any non-suspended result from withContext is replaced by Unit, so only the suspend
            // marker causes an early return.
            if (objWithContext != a) {
                objWithContext = Unit.INSTANCE;
            }
            if (objWithContext == a) {
                return a;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(e);
        }
        return Unit.INSTANCE;
    }
}
