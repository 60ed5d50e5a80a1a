package unnamed;

/**
 * A scope that exposes its context.
 */
public interface CoroutineScope2 {

    /**
     * The context of this scope.
     */
    ContextBuilder getContext();
}
