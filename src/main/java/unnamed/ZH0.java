package unnamed;

/** A clock: the current time in microseconds. */
public interface ZH0 {
    long a();
}
