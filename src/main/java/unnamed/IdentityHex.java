package unnamed;

/** Object identity text used in toString(). */
public final class IdentityHex {
    public static String g(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
