/*
 * Receives subtitle strings and, when the fragment's K() returns true, formats each into a
 * resource string and shows it in tvSubtitle. Otherwise the value is dropped, and no call
 * suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class SubtitleFlowCollector implements FlowCollector {

    public final SubsProFragment3 fragment;

    public SubtitleFlowCollector(SubsProFragment3 _subsproBFragment) {
        this.fragment = _subsproBFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String s = (String) obj;
        SubsProFragment3 subsproBFragment = fragment;
        if (subsproBFragment.K()) {
            SubsProBinding fragmentsubsprobBinding = subsproBFragment.binding;
            // A null binding goes to Intrinsics.j, and then throw null raises NullPointerException
            // if it is reached.
            if (fragmentsubsprobBinding == null) {
                Intrinsics.j(StringDecoder.c("", ""));
                throw null;
            }
            String s1 = subsproBFragment.getString(2131886652, s);
            fragmentsubsprobBinding.tvSubtitle.setText(s1);
        }
        return Unit.INSTANCE;
    }
}
