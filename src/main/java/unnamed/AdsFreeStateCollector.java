/*
 * Receives each PriceInfo from the price flow and writes it into three text views of the upgrade
 * fragment. The yearly price becomes the title, a formatted discount string goes into the gradient
 * text, and a string combining the discount and the yearly price goes into the scrolling text.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class AdsFreeStateCollector<T> implements SuspendProcessor {
    public final AdsFreeUpgradeProFragment fragment;

    public AdsFreeStateCollector(AdsFreeUpgradeProFragment adsFreeUpgradeProFragment) {
        this.fragment = adsFreeUpgradeProFragment;
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        PriceInfo priceInfo = (PriceInfo) obj;
        AdsFreeUpgradeProFragment adsFreeUpgradeProFragment = this.fragment;
        String str = AdsFreeUpgradeProFragment.TAG;
        // Emissions that arrive while the fragment is not added are dropped. Unit is still
        // returned, so collection continues.
        if (adsFreeUpgradeProFragment.isAdded()) {
            // Once the fragment is added, a null binding is an error: each branch throws an
            // uninitialized-property exception rather than skipping the update.
            AdsFreeUpgradeBinding fragmentBinding = this.fragment.binding;
            if (fragmentBinding != null) {
                fragmentBinding.titleText.setText(priceInfo.yearly);
                AdsFreeUpgradeBinding fragmentBinding2 = this.fragment.binding;
                if (fragmentBinding2 != null) {
                    // This string resource is formatted with the discounted price as its only
                    // argument.
                    String f2 = this.fragment.getString(2131886667, priceInfo.yearlyDiscount50);
                    fragmentBinding2.gradientText.setText(f2);
                    AdsFreeUpgradeBinding fragmentBinding3 = this.fragment.binding;
                    if (fragmentBinding3 != null) {
                        // This resource takes two arguments in order: the discounted price first,
                        // then the yearly price.
                        String F = this.fragment.getString(2131886629, priceInfo.yearlyDiscount50, priceInfo.yearly);
                        fragmentBinding3.scrollingText.setText(F);
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
