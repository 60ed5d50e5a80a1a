package unnamed;

/**
 * String joining the app uses to build asset URLs, paths, file names and messages: each form
 * puts its second part right after its first (a null part reads "null", as Kotlin's string plus).
 */
public final class AssetUrls {

    private AssetUrls() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String resolve(String root, String relative) {
        return join(root, relative);
    }

    public static String concat(String first, String second) {
        return join(first, second);
    }

    public static String append(String first, String second) {
        return join(first, second);
    }

    public static String combine(String first, String second) {
        return join(first, second);
    }

    public static String joinPath(String first, String second) {
        return join(first, second);
    }

    public static String buildName(String first, String second) {
        return join(first, second);
    }

    public static String build(String first, String second) {
        return join(first, second);
    }
}
