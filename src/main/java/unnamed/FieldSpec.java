package unnamed;

/** Names one field of an encoded object: the name the field is written under. */
public final class FieldSpec {
    public final String name;

    public FieldSpec(String name) {
        this.name = name;
    }
}
