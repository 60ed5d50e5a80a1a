/*
 * Holds one shared logger created under the StorageUtils name.
 */
package unnamed;

public final class StorageUtils2 {
    public static final LogSink logger = LoggerFactory.getLogger("StorageUtils");
}
