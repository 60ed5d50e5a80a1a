package unnamed;

/** A coroutine scope under the app's name CoroutineScope: a kotlinx scope (see ScopeBridge). */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
