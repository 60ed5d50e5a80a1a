/*
 * Receives Triple values and rewrites the fragment's tvTitle with one of three strings, chosen by
 * the fragment's hasTrial flag and BillingPreferences.isSubscribed(). Unlike the price and
 * subtitle collectors, no K() check guards the update, so the binding is used whenever a value
 * arrives. Each emission returns Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class TitleFlowCollector implements FlowCollector {

    public final SubsProFragment3 fragment;

    public TitleFlowCollector(SubsProFragment3 _subsproBFragment) {

        this.fragment = _subsproBFragment;
    }


    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Triple triple = (Triple) obj;
        SubsProFragment3 subsproBFragment = fragment;
        if (subsproBFragment.hasTrial) {
            // With hasTrial and subscribed, a format gets first and second. With hasTrial but not
            // subscribed, a fixed string is shown and the triple is ignored.
            if (BillingPreferences.isSubscribed()) {
                SubsProBinding fragmentsubsprobBinding = subsproBFragment.binding;
                // A null binding goes to Intrinsics.j, and then throw null raises
                // NullPointerException if it is reached.
                if (fragmentsubsprobBinding == null) {
                    Intrinsics.j(StringDecoder.c("", ""));
                    throw null;
                }
                String s = subsproBFragment.getString(2131887026, triple.first, triple.second);
                fragmentsubsprobBinding.tvTitle.setText(s);
            } else {
                SubsProBinding fragmentsubsprobBinding21 = subsproBFragment.binding;
                if (fragmentsubsprobBinding21 == null) {
                    Intrinsics.j(StringDecoder.c("", ""));
                    throw null;
                }
                String s1 = subsproBFragment.getString(2131886174);
                fragmentsubsprobBinding21.tvTitle.setText(s1);
            }
        } else {
            SubsProBinding fragmentsubsprobBinding2 = subsproBFragment.binding;
            if (fragmentsubsprobBinding2 == null) {
                Intrinsics.j(StringDecoder.c("", ""));
                throw null;
            }
            // Without a trial, the format gets second twice and third once; first is not passed.
            String s2 = subsproBFragment.getString(2131886641, triple.second, triple.second, triple.third);
            fragmentsubsprobBinding2.tvTitle.setText(s2);
        }
        return Unit.INSTANCE;
    }
}
