package unnamed;

import java.io.Serializable;

/** A function object of a given arity (the stdlib's Lambda) under the app's name Lambda. */
public abstract class Lambda<R> implements Serializable {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
