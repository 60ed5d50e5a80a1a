/*
 * Holds one shared string, decoded once when the class is initialized.
 */
package unnamed;

public final class StringConstants2 {

    public final static String label = StringDecoder.decode("", "");
}
