package unnamed;

/** A library name with its version. */
public abstract class VersionBase {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
