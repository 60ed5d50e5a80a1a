package unnamed;

/** Text steps of the filter parameters' description. */
public final class FieldFormatter {

    private FieldFormatter() {
    }

    /** Appends the value and then its (hidden, first input used) separator. */
    public static void appendFloat(StringBuilder builder, float value, String separator, String key) {
        builder.append(value);
        builder.append(StringDecoder.decode(separator, key));
    }
}
