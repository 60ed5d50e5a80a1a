/*
 * A value naming one wire encoding; two are equal exactly when their names are equal.
 */
package unnamed;

/** The wire encoding of transported events, by name (e.g. "json", "proto"). */
public final class EncodingType {
    public final String name;

    /**
     * A null name is refused here, so equals and hashCode never see null.
     */
    public EncodingType(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EncodingType && name.equals(((EncodingType) other).name);
    }

    @Override
    public int hashCode() {
        // Equal names give equal hashes; the XOR constant is applied to every name alike.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
