package unnamed;

public final class Version implements Comparable
{
    public static final Version CURRENT;
    public final int code;

    static {
        CURRENT = new Version();
    }

    /**
     * 2 << 16 is 131072, 1 << 8 is 256, and adding the patch 21 gives 131349.
     */
    public Version() {
        // 2.1.21 packed as (major << 16) | (minor << 8) | patch
        this.code = 131349;
    }

    @Override
    public final int compareTo( Object other ) {
        Version version = (Version) other;
        Preconditions.checkParameterNotNull(version, "other");
        // The sign of the difference gives the order; equal versions give 0, and a lower code
        // sorts first.
        return this.code - version.code;
    }

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        }
        // A null or non-Version argument is never equal.
        final Version version = other instanceof Version ? ((Version)other) : null;
        return version != null && this.code == version.code;
    }

    @Override
    public final int hashCode() {
        // The packed code is the hash, which keeps hashing consistent with equals.
        return this.code;
    }

    @Override
    public final String toString() {
        return "2.1.21";
    }
}
