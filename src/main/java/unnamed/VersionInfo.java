/*
 * Holds a version string, the logger class name, and a shared instance whose logger is created
 * once along with it.
 */
package unnamed;

public final class VersionInfo {
    public static final VersionInfo INSTANCE = new VersionInfo();

    public static final String VERSION = "1.6.99";
    public static final String LOGGER_CLASS_NAME = LoggerImpl.class.getName();

    public final LoggerImpl logger;

    public VersionInfo() {
        logger = new LoggerImpl();
    }
}
