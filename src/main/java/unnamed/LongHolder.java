package unnamed;

/** A mutable long (a captured local of a coroutine). */
public final class LongHolder {

    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
