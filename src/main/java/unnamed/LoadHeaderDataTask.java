/*
 * Subscribes to the stored purchase-key flow and, for every value it emits, makes the header
 * view's adapter rebind all of its cells. The collect call in case 0 normally suspends, so the
 * coroutine lives as long as the flow does. The label moves to 1 before collecting, so a resume
 * lands in case 1 and does not start a second collection.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the home template row's marks in step with the purchase: each time the pro state is
 * stored anew the row redraws (its cells show their pro and free marks from that state).
 */
public final class LoadHeaderDataTask extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the first run and 1 once collection has started; any other value
     * throws.
     */
    public int label;
    public final TemplateHeaderView headerView;

    public LoadHeaderDataTask(TemplateHeaderView headerView, Continuation continuation) {
        super(2, continuation);
        this.headerView = headerView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh copy bound to the same header view; invoke then starts that copy with
        // Unit.
        return new LoadHeaderDataTask(headerView, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadHeaderDataTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Flow proState = BillingPreferences.observe(BillingPreferences.PurchaseKeys.getPurchaseKey());
                // The emitted value is ignored, because only the fact that it changed matters;
                // notifyDataSetChanged rebinds every row rather than computing a diff.
                FlowCollector redraw = (value, continuation) -> {
                    headerView.adapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                };
                // Set before collect so that a resume of this continuation enters case 1.
                this.label = 1;
                if (proState.collect(redraw, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // A failed collection is rethrown here; otherwise the flow has completed and the
                // coroutine ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
