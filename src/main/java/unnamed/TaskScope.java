package unnamed;

/** A coroutine scope under the app's name TaskScope: a kotlinx scope (see ScopeBridge). */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
