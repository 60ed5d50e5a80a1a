/*
 * Receives each price emitted by the year-price flow and shows it on the fragment's PromSubscribe
 * view.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.fragment.common.PromSubscribe;

public final class PriceCollector<T> implements SuspendProcessor {
    public final SubscribeProFragment fragment;

    public PriceCollector(SubscribeProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PriceInfo price = (PriceInfo) value;
        String tag = SubscribeProFragment.TAG;
        SubscribeProFragment fragment = this.fragment;
        // Values emitted while the fragment is not added are dropped, so the view only shows
        // prices received while the fragment was added.
        if (fragment.isAdded()) {
            SubscribeProBinding binding = fragment.binding;
            Preconditions.checkNotNull(binding);
            ((PromSubscribe) binding.subscribe).setSubscriptionYearPrice(price);
        }

        return Unit.INSTANCE;
    }
}
