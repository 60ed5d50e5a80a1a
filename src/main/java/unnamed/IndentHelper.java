package unnamed;

/** One line of a text being re-indented (as Kotlin's trimIndent does it). */
public final class IndentHelper {

    private IndentHelper() {
    }

    /** The line without its first indent characters (empty when it is shorter). */
    public static String reindentLine(int indent, String line) {
        return line.length() > indent ? line.substring(indent) : "";
    }
}
