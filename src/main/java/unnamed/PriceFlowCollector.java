/*
 * Receives PriceInfo values and, only while the fragment's K() returns true, writes three
 * formatted strings into its binding: the yearly price, the yearly per-week price, and a detail
 * line built from the yearly value. Each emission returns Unit at once and never suspends. When
 * K() is false, the value is dropped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class PriceFlowCollector implements FlowCollector {

    public final SubsProFragment3 fragment;

    public PriceFlowCollector(SubsProFragment3 _subsproBFragment) {
        this.fragment = _subsproBFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PriceInfo priceinfo = (PriceInfo) obj;
        SubsProFragment3 subsproBFragment = fragment;
        if (subsproBFragment.K()) {
            SubsProBinding fragmentsubsprobBinding = subsproBFragment.binding;
            // The binding is read again before each text view. If it is null, Intrinsics.j is
            // called, and if that returns, throw null raises NullPointerException.
            if (fragmentsubsprobBinding == null) {
                Intrinsics.j(StringDecoder.c("", ""));
                throw null;
            }
            String s = subsproBFragment.getString(2131886653, priceinfo.yearly);
            fragmentsubsprobBinding.tvYearlyPrice.setText(s);
            SubsProBinding fragmentsubsprobBinding2 = subsproBFragment.binding;
            if (fragmentsubsprobBinding2 == null) {
                Intrinsics.j(StringDecoder.c("", ""));
                throw null;
            }
            String s1 = subsproBFragment.getString(2131886651, priceinfo.yearlyPerWeek);
            fragmentsubsprobBinding2.tvYearlyPerWeek.setText(s1);
            SubsProBinding fragmentsubsprobBinding3 = subsproBFragment.binding;
            if (fragmentsubsprobBinding3 == null) {
                Intrinsics.j(StringDecoder.c("", ""));
                throw null;
            }
            // Uses priceinfo.yearly again, not yearlyPerWeek, with a different format resource.
            String s2 = subsproBFragment.getString(2131886896, priceinfo.yearly);
            fragmentsubsprobBinding3.tvYearlyPriceDetail.setText(s2);
        }
        return Unit.INSTANCE;
    }
}
