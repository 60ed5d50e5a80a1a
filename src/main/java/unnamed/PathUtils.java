package unnamed;

/** Path and interpolation helpers (member used by the library copies). */
public final class PathUtils {
    /** Linear step from start toward end by fraction: (end - start) * fraction + base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Starts a text builder with three parts. */
    public static StringBuilder join(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** The three texts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The two path parts joined (a folder under a root). */
    public static String join(String first, String second) {
        return first + second;
    }
}
