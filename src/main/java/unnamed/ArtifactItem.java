package unnamed;

/** One item of a stored artifact: its name and size in bytes. */
public final class ArtifactItem {
    public final String name;
    public final long size;

    public ArtifactItem(String name, long size) {
        this.name = name;
        this.size = size;
    }
}
