package unnamed;

/** Checks that a parameter given to a constructor or method is not null. */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static void check(String message, String key, Object value, String name, String nameKey) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
