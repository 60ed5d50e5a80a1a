package unnamed;

/**
 * Something that stands for a function (an observer or a function reference): the function it
 * delegates to, by which two adapters compare equal. Implementers name the method
 * getFunctionDelegate or a; each name asks the other.
 */
public interface FunctionAdapter {
    default Function getFunctionDelegate() {
        return a();
    }

    default Function a() {
        return getFunctionDelegate();
    }
}
