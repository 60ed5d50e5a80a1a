package unnamed;

/** The short name of Lambda (a function object of some arity); as a suspend lambda it is uE0. */
public abstract class i50 extends uE0 {

    public i50(int arity, ContinuationAlias completion) {
        super(arity, completion);
    }

    public i50(int arity) {
        super(arity);
    }
}
