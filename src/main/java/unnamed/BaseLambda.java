package unnamed;

/** The stdlib's Lambda (a function object of a given arity) under the app's name BaseLambda. */
public abstract class BaseLambda<R> extends Lambda<R> {

    public BaseLambda(int arity) {
        super(arity);
    }
}
