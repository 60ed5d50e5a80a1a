/*
 * Immutable key of three strings, compared field by field in equals and combined into a 31-based
 * hash.
 */
package unnamed;

public final class TripleKey {
    public final String primary;
    public final String secondary;
    public final String tertiary;

    public TripleKey(String primary, String secondary, String tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TripleKey.class != obj.getClass()) {
            return false;
        }
        TripleKey other = (TripleKey) obj;
        if (!ObjectUtils2.areEqual(this.primary, other.primary)) {
            return false;
        }
        if (!ObjectUtils2.areEqual(this.secondary, other.secondary)) {
            return false;
        }
        return ObjectUtils2.areEqual(this.tertiary, other.tertiary);
    }

    @Override
    public final int hashCode() {
        // primary is dereferenced without a null check, so hashing needs it non-null, while a null
        // secondary or tertiary counts as 0; e.g. primary a (hash 97) with both others null gives
        // (97*31)*31 = 93217.
        int hashCode = (this.primary.hashCode() * 31) + 0;

        String str = this.secondary;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;

        String str2 = this.tertiary;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }
}
