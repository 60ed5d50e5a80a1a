package unnamed;

/** Reads JSON fields by name. */
public final class JsonFieldReader {
    /** The field names a reader selects from, by index. */
    public static final class FieldNames {
        public final String[] names;

        public FieldNames(String[] names) {
            this.names = names;
        }

        public static FieldNames of(String... names) {
            return new FieldNames(names.clone());
        }
    }
}
