package unnamed;

/** A result. */
public interface Is0 {
}
