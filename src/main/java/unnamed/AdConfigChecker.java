package unnamed;

/** Helpers of the ad and analytics configuration: name mapping and message formatting. */
public final class AdConfigChecker {

    private AdConfigChecker() {
    }

    /** The entry of {@code to} at the place of {@code name} in {@code from}; null when it is not there. */
    public static String lookup(String name, String[] from, String[] to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            String entry = from[i];
            if (name == null ? entry == null : name.equals(entry)) {
                return to[i];
            }
        }
        return null;
    }

    /**
     * Puts the arguments in place of the template's "%s" in order; arguments left over are
     * appended in square brackets.
     */
    public static String format(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(text, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** The most toasts that wait to be shown while another one shows. */
    public int queueLimit;

    public AdConfigChecker(int queueLimit) {
        this.queueLimit = queueLimit;
    }

    /** An iterator over the array's elements. */
    public static ArrayIterator asIterator(Object[] array) {
        return new ArrayIterator(array);
    }

    /**
     * Whether an entry of an ad order list (e.g. "a-s-h") is on: it is, unless the ad switches
     * ("collage_ad") turn key + entry off.
     */
    public static boolean isEnabled(android.content.Context context, String key, String entry) {
        return context.getSharedPreferences("collage_ad", 0).getBoolean(key + entry, true);
    }
}
