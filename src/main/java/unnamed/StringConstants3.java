/*
 * Holds one shared constant, DEFAULT_VALUE, decoded once when the class loads.
 */
package unnamed;

public final class StringConstants3 {
    public static final String DEFAULT_VALUE = StringDecoder.decode("", "");
}
