package unnamed;

/** Builds a log line of a priority, a tag and a message. */
public final class LogMessages {

    private LogMessages() {
    }

    public static String format(int priority, String tag, String message) {
        String level;
        switch (priority) {
            case 2: level = "V"; break;
            case 3: level = "D"; break;
            case 4: level = "I"; break;
            case 5: level = "W"; break;
            case 6: level = "E"; break;
            default: level = "A"; break;
        }
        return level + "/" + tag + ": " + message;
    }
}
