package unnamed;

/** A launched coroutine's job under the app's name Deferred2. */
public interface Deferred2 extends Deferred {
}
