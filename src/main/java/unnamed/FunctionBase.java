package unnamed;

/** A function object that knows how many arguments it takes (the stdlib's FunctionBase). */
public interface FunctionBase<R> extends ResultSource {
    int getArity();
}
