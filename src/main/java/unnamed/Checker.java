package unnamed;

/** Checks a condition of the running thread or state. */
public interface Checker {
}
