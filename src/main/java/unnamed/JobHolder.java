package unnamed;

/** A launched coroutine's job under the app's name JobHolder. */
public interface JobHolder extends Deferred {
}
