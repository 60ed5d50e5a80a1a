package unnamed;

/** A saved result file: its path, the style it was made with, and whether it is the style's first. */
public final class FileEntry {
    public final String path;
    public final String style;
    public final boolean first;

    public FileEntry(String path, String style, boolean first) {
        this.path = path;
        this.style = style;
        this.first = first;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileEntry)) {
            return false;
        }
        FileEntry entry = (FileEntry) other;
        return first == entry.first && java.util.Objects.equals(path, entry.path)
                && java.util.Objects.equals(style, entry.style);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(path, style, first);
    }

    @Override
    public String toString() {
        return "FileEntry(path=" + path + ", style=" + style + ", first=" + first + ")";
    }
}
