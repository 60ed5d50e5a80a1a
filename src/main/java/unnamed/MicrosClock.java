package unnamed;

/** A clock: the current time in microseconds. */
public interface MicrosClock {
    long a();
}
