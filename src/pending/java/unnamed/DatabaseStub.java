/*
 * Placeholder for mE0 and bD. a() returns null, and the other four methods end in throw null,
 * which raises a NullPointerException.
 */
package unnamed;

public final class DatabaseStub implements mE0, bD {
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final lE0 T() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final mE0 a() {
        return null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }
}
