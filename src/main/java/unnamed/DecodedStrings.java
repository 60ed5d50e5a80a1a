/*
 * Holds one shared constant, DEFAULT_TEXT, which StringDecoder.c computes once when the class is
 * initialized.
 */
package unnamed;

public final class DecodedStrings {
    public static final String DEFAULT_TEXT = StringDecoder.c("",
            "");
}
