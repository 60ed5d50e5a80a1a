package unnamed;

/** A launched coroutine's job under the app's name Deferred. */
public interface Deferred extends JobHandle, CoroutineJob {
}
