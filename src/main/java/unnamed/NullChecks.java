package unnamed;

/** Kotlin null checks (members used by the library copies). */
public final class NullChecks {
    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
