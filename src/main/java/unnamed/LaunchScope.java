package unnamed;

/** A coroutine scope under the app's name LaunchScope: a kotlinx scope (see ScopeBridge). */
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
