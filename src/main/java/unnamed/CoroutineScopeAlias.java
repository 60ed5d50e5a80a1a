package unnamed;

/** A coroutine scope under the app's name CoroutineScopeAlias: a kotlinx scope (see ScopeBridge). */
public interface CoroutineScopeAlias extends kotlinx.coroutines.CoroutineScope {
}
