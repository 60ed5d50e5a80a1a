/*
 * Coroutine body that starts a purchase query for the app context and hands the results to a
 * BillingPurchaseQueryListener, which looks for the given product and consumes it. It never
 * suspends. The caller learns the outcome only later, through the UiCallback, once the query and
 * the consume have finished.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.billing.AppBillingManager$debugConsumeInAppPurchase$1", f = "AppBillingManager.kt", l = {}, m = "invokeSuspend")
public final class AppBillingDebugConsumeJob extends SuspendLambda implements Function2 {
    public final UiCallback callback;
    public final String productId;

    public AppBillingDebugConsumeJob(String str, UiCallback uiCallback, Continuation continuation) {
        super(2, continuation);
        this.productId = str;
        this.callback = uiCallback;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new AppBillingDebugConsumeJob(this.productId, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AppBillingDebugConsumeJob) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This call only starts the query. The callback is invoked by the consume listener, not
        // here, and it is not invoked at all when no purchase matches the product id.
        BillingClientWrapper.getInstance().queryPurchases(BillingManager.getAppContext(BillingManager.INSTANCE), new BillingPurchaseQueryListener(this.productId, this.callback));
        return Unit.INSTANCE;
    }
}
