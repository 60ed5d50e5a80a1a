package unnamed;

/** Value parsers of the readers: a number read and scaled by the factor (a size in the file's units to pixels). */
public final class ValueParsers {
    private ValueParsers() {
    }

    public static Object read(ValueReader reader, float scale) {
        return Float.valueOf((float) (reader.nextDouble() * scale));
    }
}
