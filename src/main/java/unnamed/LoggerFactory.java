package unnamed;

/** Gives the logger for a name. */
public interface LoggerFactory {
    LogSink getLogger(String name);
}
