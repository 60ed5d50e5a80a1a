package unnamed;

/** The coroutine context's element and key types under the app's names (kotlin.coroutines.CoroutineContext). */
public interface CoroutineContextApi {

    /** A part of a coroutine context. */
    interface Element {
    }

    /** The key an element is found by in a context. */
    interface Key<E extends Element> {
    }
}
