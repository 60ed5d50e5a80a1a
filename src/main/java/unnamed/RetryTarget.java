package unnamed;

/** Something that can be tried again. */
public interface RetryTarget {
}
