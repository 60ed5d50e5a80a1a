package unnamed;

/**
 * A scope that exposes its context.
 */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
