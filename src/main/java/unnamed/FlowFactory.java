package unnamed;

/** The view models' event flows under the name some of them call: {@link EventFlows#create}. */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static <T> Flow3<T> create(int defaults) {
        return EventFlows.create(defaults);
    }
}
