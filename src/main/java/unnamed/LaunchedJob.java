package unnamed;

/** A launched coroutine's job under the app's name LaunchedJob. */
public interface LaunchedJob extends Deferred {
}
