package unnamed;

/** One log request. */
public abstract class Q80 {
}
