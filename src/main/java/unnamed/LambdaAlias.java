package unnamed;

/** The short name of Lambda (a function object of some arity); as a suspend lambda it is SuspendLambdaAlias. */
public abstract class LambdaAlias extends SuspendLambdaAlias {

    public LambdaAlias(int arity, ContinuationAlias completion) {
        super(arity, completion);
    }

    public LambdaAlias(int arity) {
        super(arity);
    }
}
