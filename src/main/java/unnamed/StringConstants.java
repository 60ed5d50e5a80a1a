/*
 * Holds one string constant, computed once during class initialization.
 */
package unnamed;

public final class StringConstants {
    public static final String TEXT = StringDecoder.decode("", "");
}
