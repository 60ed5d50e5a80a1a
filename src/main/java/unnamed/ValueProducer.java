package unnamed;

/** The function of no arguments under the app's name ValueProducer: its method is get (or produce). */
public interface ValueProducer<R> extends Function0<R> {
    default R get() {
        return produce();
    }

    @Override
    default R invoke() {
        return get();
    }

    /** The other name of get: implementers give one of get, produce or invoke. */
    default R produce() {
        return invoke();
    }
}
