package unnamed;

/** One log request. */
public abstract class LogRequestEntry {
}
