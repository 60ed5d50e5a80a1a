/*
 * Adapts a Function1 to Observer, passing each changed value straight to the function. Two
 * wrappers are equal when their functions are equal, and hashCode comes from the function, so a
 * second wrapper of the same function matches the first in sets and lookups.
 */
package unnamed;

public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        StringDecoder.c("", "");
        this.function = function;
    }

    public final Function1 getSource() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object thisObj) {
        boolean thisEq;
        if (thisObj instanceof Observer && thisObj instanceof FunctionObserver) {
            FunctionObserver rp = (FunctionObserver) thisObj;
            thisEq = Preconditions.areEqual(this.function, rp.getSource());
        } else {
            thisEq = false;
        }
        return thisEq;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
