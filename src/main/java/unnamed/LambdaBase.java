package unnamed;

import java.io.Serializable;

/** A function object of a given arity (the stdlib's Lambda) under the app's name LambdaBase. */
public abstract class LambdaBase<R> implements Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
