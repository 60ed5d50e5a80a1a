package unnamed;

/** The single "no value" value a callback is typed with. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
