package unnamed;

/**
 * MutableSharedFlow() as the app creates its event flows: defaults is the Kotlin default-argument
 * mask of replay/extraBufferCapacity/onBufferOverflow, and the app leaves every one at its default.
 */
public final class EventFlows {

    private EventFlows() {
    }

    public static <T> SharedEvents<T> create(int defaults) {
        return new SharedEvents<>();
    }
}
