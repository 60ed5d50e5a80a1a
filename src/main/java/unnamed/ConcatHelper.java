package unnamed;

/** String concatenation the compiler emitted as a call. */
public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
