/*
 * Suspendable state machine that looks up the cached details flow for a SKU in
 * BillingManager.cacheMap and collects it with a BuySkuCollector, which handles each emitted
 * value.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel$buySku$1", f = "SubsProViewModel.kt", l = 143, m = "invokeSuspend")
public final class BuySkuCoroutine extends SuspendLambda implements BinaryFunction {

    public int label;

    public final androidx.fragment.app.FragmentActivity activity;
    public final String sku;
    public final String offer;

    public BuySkuCoroutine(String str, androidx.fragment.app.FragmentActivity fragmentActivity, String str2, Continuation continuation) {
        super(2, continuation);
        this.sku = str;
        this.activity = fragmentActivity;
        this.offer = str2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        // Builds a fresh instance through create and runs it from the start, with Unit as the
        // resume value.
        return ((BuySkuCoroutine) create((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BuySkuCoroutine(sku, activity, offer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first run. Label 1 is the resume after collect suspended, where only a
        // failure result is rethrown. Any other label is an invalid state.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BillingManager billingManager = BillingManager.INSTANCE;
            String str = sku;
            billingManager.getClass();
            Object obj2 = BillingManager.cacheMap.get(str);
            // A SKU with no cached flow fails here with a null-check exception before any
            // collection starts.
            Intrinsics.checkNotNull(obj2);

            BuySkuCollector buySkuCollector = new BuySkuCollector<>(activity, str, offer);
            // The label is set before collect so that, if collect suspends, the resumed call
            // enters the label-1 branch and finishes.
            this.label = 1;
            if (((Flow) obj2).collect(buySkuCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
