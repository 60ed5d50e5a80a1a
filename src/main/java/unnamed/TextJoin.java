/*
 * Joins two or three strings in order, with no separator; a null part becomes "null".
 */
package unnamed;

/** String concatenation. */
public final class TextJoin {

    private TextJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
