/*
 * Names an artifact by directory and file name and carries its numeric values and items; getPath
 * joins the two names.
 */
package unnamed;

public final class ArtifactRef {
    public final long[] values;
    public final String directory;
    public final String fileName;
    public final ArtifactItem[] items;

    public ArtifactRef(String directory, String fileName, long[] values, ArtifactItem[] items) {
        this.directory = directory;
        this.fileName = fileName;
        this.values = values;
        this.items = items;
    }

    /**
     * Joins with a single "/" and no normalisation: directory "cache" and file "a.bin" give
     * "cache/a.bin", while "cache/" gives "cache//a.bin".
     */
    public final String getPath() {
        return this.directory + "/" + this.fileName;
    }
}
