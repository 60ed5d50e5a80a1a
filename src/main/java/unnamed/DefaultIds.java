/*
 * Holds DEFAULT_ID, a constant set to zero in a static initializer.
 */
package unnamed;

public final class DefaultIds extends FallbackResources {

    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }
}
