package unnamed;

/** An observer of a live value (androidx lifecycle's Observer under the app's name). */
public interface ValueObserver extends androidx.lifecycle.Observer<Object> {
}
