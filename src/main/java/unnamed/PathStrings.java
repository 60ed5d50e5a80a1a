package unnamed;

/** Joins a directory path and a relative part. */
public final class PathStrings {

    private PathStrings() {
    }

    public static String concat(String directory, String child) {
        return directory + child;
    }
}
