package melvorio.photoeditor.cartoon.ui.activity.age;

import unnamed.Intrinsics;
import unnamed.Observer;
import unnamed.StringDecoder;
import unnamed.FunctionAdapterAlias;
import unnamed.xP;

public final class CallbackObserver implements Observer, FunctionAdapterAlias {
    public final xP function;

    public CallbackObserver(xP function) {
        StringDecoder.decode("", "");
        this.function = function;
    }

    @Override
    public final xP a() {
        return this.function;
    }

    @Override
    public final void b(Object o) {
        this.function.b(o);
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        if (o instanceof Observer && o instanceof FunctionAdapterAlias) {
            xP initializerBlock = ((FunctionAdapterAlias) o).a();
            z = Intrinsics.a(function, initializerBlock);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
