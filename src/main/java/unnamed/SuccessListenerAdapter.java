package unnamed;

import kotlin.jvm.functions.Function1;

/** Missing class, written from its caller: a task's success listener that hands the result to a function. */
public final class SuccessListenerAdapter implements TaskCompletionSource2.OnSuccessListener {
    public final Function1 function;

    public SuccessListenerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
