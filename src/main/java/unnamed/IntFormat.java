package unnamed;

/** Formats two ints with their labels into one log line. */
public final class IntFormat {

    private IntFormat() {
    }

    public static String pair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
