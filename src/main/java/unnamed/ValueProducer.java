package unnamed;

/** The function of no arguments under the app's name ValueProducer: its method is get. */
public interface ValueProducer<R> extends Function0<R> {
    default R get() {
        return invoke();
    }

    @Override
    default R invoke() {
        return get();
    }
}
