/*
 * Receives each product state value and, while the fragment is added, writes a formatted price
 * line into priceView and sets LinkMovementMethod on legalView again. The price line combines two
 * string resources. The second one takes the discounted yearly price when
 * ConfigUtils.clearSubscription() holds, otherwise the normal yearly price.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import android.text.method.LinkMovementMethod;

import java.util.Arrays;

public final class ProUnlockFragmentPriceCollector<T> implements FlowCollector {
    public final ProUnlockFragment fragment;

    public ProUnlockFragmentPriceCollector(ProUnlockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PriceInfo productsState = (PriceInfo) value;
        String tag = ProUnlockFragment.TAG;
        ProUnlockFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            ProUnlockBinding currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            // The decoded pattern takes two arguments, and the array passed holds exactly those
            // two values.
            String priceText = String.format(StringDecoder.decode("", ""),
                    Arrays.copyOf(new Object[]{fragment.getString(2131886634), fragment.getString(2131886654, ConfigUtils.clearSubscription() ? productsState.yearlyDiscount50 : productsState.yearly)}, 2));
            currentBinding.priceView.setText(priceText);
            ProUnlockBinding latestBinding = fragment.binding;
            Intrinsics.checkNotNull(latestBinding);
            latestBinding.legalView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return Unit.INSTANCE;
    }
}
