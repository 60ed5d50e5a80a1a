package unnamed;

/** A coroutine scope under the app's name mw: a kotlinx scope (see ScopeBridge). */
public interface mw extends kotlinx.coroutines.CoroutineScope {
}
