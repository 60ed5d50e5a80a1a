/*
 * Immutable pair of a name and an int code, compared by value; equals and hashCode call methods on
 * name, so a null name makes them throw.
 */
package unnamed;

public final class NameAndCode {
    public final String name;
    public final int code;

    public NameAndCode(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NameAndCode)) return false;
        NameAndCode that = (NameAndCode) other;
        if (!(this.code == that.code)) return false;
        if (!this.name.equals(that.name)) return false;
        return true;
    }

    public final int hashCode() {
        // Example: a name hashing to 2 with code 5 gives 2 * 31 + 5 = 67.
        return this.name.hashCode() * 31 + this.code;
    }
}
