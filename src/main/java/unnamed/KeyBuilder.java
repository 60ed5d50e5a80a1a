package unnamed;

/** Joins a base (path, id) and a suffix into a key, path or label. */
public final class KeyBuilder {

    private KeyBuilder() {
    }

    public static String build(Object base, String suffix) {
        return base + suffix;
    }

    public static String combine(String base, String suffix) {
        return base + suffix;
    }

    public static String concat(String base, String suffix) {
        return base + suffix;
    }
}
