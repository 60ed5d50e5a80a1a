/*
 * Collector that writes the shared counter into the fragment's badge text each time a value
 * arrives. It reads the IntRef instead of the emitted number; the two match because the emitter
 * updates the counter before emitting.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class CounterTextUpdater<T> implements FlowCollector {
    public final SubsProFragment2 fragment;
    public final IntRef counter;

    public CounterTextUpdater(SubsProFragment2 fragment, IntRef counter) {
        this.fragment = fragment;
        this.counter = counter;
    }

    @Override
    public final Object emit(Object obj, Continuation nv) {
        int intValue = ((Number) obj).intValue();
        SubsProFragment2 subsProFragment2 = this.fragment;
        AiPortraitBinding aiPortraitBinding = subsProFragment2.binding;
        // The binding is null before it is assigned, and reading it then throws an
        // uninitialized-property exception.
        if (aiPortraitBinding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("",
                    ""));
            throw null;
        }
        aiPortraitBinding.badgeText.setText(String.valueOf(this.counter.element));
        return Unit.INSTANCE;
    }
}
