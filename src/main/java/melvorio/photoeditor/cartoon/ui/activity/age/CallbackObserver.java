/*
 * Wraps a Function1Alias so it can be passed to LiveData.observe: b forwards each value to the
 * wrapped function, and a returns that function.
 */
package melvorio.photoeditor.cartoon.ui.activity.age;

import unnamed.Intrinsics;
import unnamed.Observer;
import unnamed.StringDecoder;
import unnamed.FunctionAdapterAlias;
import unnamed.Function1Alias;

public final class CallbackObserver implements Observer, FunctionAdapterAlias {
    public final Function1Alias function;

    public CallbackObserver(Function1Alias function) {
        StringDecoder.decode("", "");
        this.function = function;
    }

    @Override
    public final Function1Alias a() {
        return this.function;
    }

    @Override
    public final void b(Object o) {
        this.function.b(o);
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        // Two wrappers are equal when their wrapped functions are equal, and hashCode follows the
        // function too, so wrappers of one callback match.
        if (o instanceof Observer && o instanceof FunctionAdapterAlias) {
            Function1Alias initializerBlock = ((FunctionAdapterAlias) o).a();
            z = Intrinsics.a(function, initializerBlock);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
