package unnamed;

/** Builds a message that starts with the page type. */
public final class MessageUtils {

    private MessageUtils() {
    }

    public static String build(int pageType, String prefix, String suffix) {
        return prefix + pageType + suffix;
    }
}
