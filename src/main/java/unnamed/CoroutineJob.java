package unnamed;

/** A launched coroutine's job under the app's name CoroutineJob. */
public interface CoroutineJob extends JobHandle {
}
