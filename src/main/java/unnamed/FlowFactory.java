package unnamed;

/** Makes the view models' event flows (the argument is the Kotlin default mask of MutableSharedFlow()). */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static <T> Flow3<T> create(int defaults) {
        return new SharedEvents<>();
    }
}
