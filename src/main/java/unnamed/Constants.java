/*
 * Holds one shared string constant, decoded once at class load.
 */
package unnamed;

public final class Constants {
    public static final String value = StringDecoder.decode("", "");
}
