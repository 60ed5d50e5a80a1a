package unnamed;

/** Enum positions of states kept as numbers from 1. */
public final class EnumUtils {

    private EnumUtils() {
    }

    /** The position (from 0) of the state numbered {@code state} (from 1). */
    public static int ordinal(int state) {
        if (state < 1) {
            throw new NullPointerException("no state " + state);
        }
        return state - 1;
    }
}
