/*
 * A coroutine body that collects the billing price flow for the fragment's product and writes each
 * emitted price into the binding's label. It suspends inside collect for as long as the flow keeps
 * going. A resume then lands in label 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The AI video purchase page's price label: while the page's view lives, the price billing reports
 * for the page's product is shown on it.
 */
public final class ViewCreatedCoroutine extends SuspendLambda implements BinaryFunction {
    public final VideoPurchaseFragment fragment;
    public int label;

    public ViewCreatedCoroutine(VideoPurchaseFragment fragment, Continuation<? super ViewCreatedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewCreatedCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new ViewCreatedCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            String productId = this.fragment.productId;
            // With no product id it ends at once and the label keeps whatever text it already had.
            if (productId == null || productId.isEmpty()) {
                return Unit.INSTANCE;
            }
            // The binding is read again on every emission, so a cleared binding or one without a
            // label view skips that price instead of throwing.
            FlowCollector<String> showPrice = (price, continuation) -> {
                ViewBinding binding = this.fragment.binding;
                if (binding != null && binding.labelView != null) {
                    binding.labelView.setText(price);
                }
                return Unit.INSTANCE;
            };
            // The label is set before collect, so that when collect suspends, the later resume is
            // handled as state 1.
            this.label = 1;
            if (BillingManager.INSTANCE.priceFlow(productId).collect(showPrice, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // Collection has finished; a failure delivered on resume is re-thrown here, and
            // otherwise the body ends.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
