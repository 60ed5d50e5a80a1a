package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A view model's flow as a screen reads it: the flow is looked up when collected. */
public final class SharedStateFlow {
    private final Function0<? extends Flow<?>> source;

    public SharedStateFlow(Function0<? extends Flow<?>> source) {
        this.source = source;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object collect(SharedStateFlow flow, FlowCollector collector, Continuation continuation) {
        return ((Flow) flow.source.invoke()).collect(collector, continuation);
    }
}
