/*
 * Holds one string constant, produced by a decode call when the class is initialized.
 */
package unnamed;

public final class TextConstants {
    public static final String TEXT_CONSTANT = StringDecoder.decode("",
            "");
}
