package unnamed;

/** A coroutine scope under the app's name AppCoroutineScope: a kotlinx scope (see ScopeBridge). */
public interface AppCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
