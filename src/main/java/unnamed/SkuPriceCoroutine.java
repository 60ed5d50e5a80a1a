/*
 * Suspend lambda that saves a product's formatted price in BillingStore.preferences under the key
 * made of the product id plus "_price". The product details and offer are kept in final fields so
 * that create can copy them into each new instance, on which invoke then runs invokeSuspend. label
 * is a two-step state: 0 performs the write, 1 resumes after the write suspended and only rethrows
 * a stored failure.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.billing.AppBillingManager$skuDetailsResponseListener$1$onQueryResult$1$1", f = "AppBillingManager.kt", l = 211, m = "invokeSuspend")
public final class SkuPriceCoroutine extends SuspendLambda implements Function2 {
    public final ProductDetails skuDetails;
    public final PurchaseOffer purchase;
    public int label;

    /**
     * Arity 2 matches invoke's scope and continuation parameters.
     */
    public SkuPriceCoroutine(ProductDetails productDetails, PurchaseOffer purchaseOffer, Continuation<? super SkuPriceCoroutine> continuation) {
        super(2, continuation);
        this.skuDetails = productDetails;
        this.purchase = purchaseOffer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope p1 = (CoroutineScope) obj;
        return ((SkuPriceCoroutine) create((Continuation) obj2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ProductDetails productDetails = this.skuDetails;
        PurchaseOffer purchaseOffer = this.purchase;
        return new SkuPriceCoroutine(productDetails, purchaseOffer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resuming with label 1 does no further work, because the write was issued on the first
        // pass.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BillingPreferences billingPreferences = BillingStore.preferences;
            String message = StringDecoder.decode("", "");
            // productId must be non-null; checkNotNullExpressionValue throws before the
            // preferences are touched.
            String str = this.skuDetails.productId;
            Preconditions.checkNotNullExpressionValue(str, message);
            String str2 = this.purchase.formattedPrice;
            // Set before the store call so that a resume after suspension skips the write.
            this.label = 1;
            billingPreferences.getClass();
            // Example: productId "premium_monthly" gives the key "premium_monthly_price", holding
            // the offer's formattedPrice.
            Object putString = billingPreferences.putString(str.concat("_price"), str2, this);
            if (putString != coroutineSingletons) {
                putString = Unit.INSTANCE;
            }
            if (putString == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
