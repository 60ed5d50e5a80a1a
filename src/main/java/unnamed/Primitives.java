package unnamed;

/** Hidden-string helper of the code: returns its first input unchanged. */
public final class Primitives {

    private Primitives() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}
