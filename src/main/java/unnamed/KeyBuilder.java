package unnamed;

/** Joins key and path parts. */
public final class KeyBuilder {

    private KeyBuilder() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
