package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer.
public final class FunctionObserver implements Observer, ResultProvider {

    public final Function1 function;

    public FunctionObserver(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getSource() {
        return this.function;
    }

    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        boolean b = false;
        if (other instanceof Observer && other instanceof ResultProvider) {
            final Function1 source = ((ResultProvider) other).getSource();
            b = Intrinsics.areEqual(this.function, source);
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
