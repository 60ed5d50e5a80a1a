/*
 * Concatenates five strings in order into a StringBuilder and returns it unfinished, so a caller
 * can append more before calling toString.
 */
package unnamed;

/** Starts a report message from its parts. */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static StringBuilder begin(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
