/*
 * Identifies an encoded field by name alone: descriptors with equal names are equal and hash
 * alike, whichever of the two identical factories built them.
 */
package unnamed;

/** Names one field an object encoder writes. */
public final class FieldDescriptor {
    public final String name;

    /**
     * The name must be non-null, since equals and hashCode call its methods directly.
     */
    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    public static FieldDescriptor create(String name) {
        return new FieldDescriptor(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldDescriptor && name.equals(((FieldDescriptor) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
