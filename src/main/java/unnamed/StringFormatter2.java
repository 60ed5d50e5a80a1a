package unnamed;

/** Builds a message as its head followed by a value (the value comes first in the call). */
public final class StringFormatter2 {
    private StringFormatter2() {
    }

    public static String concat(int value, String head) {
        return head + value;
    }
}
