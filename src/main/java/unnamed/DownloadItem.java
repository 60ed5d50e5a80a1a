/*
 * Immutable record of one download: a required url and target path plus an optional name. Equality
 * compares all three fields, and hashing mixes them with a constant false term that mirrors the
 * isZip=false shown by toString.
 */
package unnamed;

public final class DownloadItem {
    public final String url;
    public final String path;
    public final String name;

    /**
     * Only url and path are checked against null, so name may be null.
     */
    public DownloadItem(String url, String path, String name) {
        Preconditions.checkNotNull(url, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(path, StringDecoder.decode("", ""));
        this.url = url;
        this.path = path;
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadItem)) return false;
        DownloadItem that = (DownloadItem) other;
        if (!Preconditions.equal(this.url, that.url)) return false;
        if (!Preconditions.equal(this.path, that.path)) return false;
        if (!Preconditions.equal(this.name, that.name)) return false;
        return true;
    }

    public final int hashCode() {
        int result = url.hashCode();
        result = HashUtil.combine(result * 31, 31, path);
        // A null name adds 0 here, which matches the constructor allowing a null name.
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        // Boolean.hashCode(false) is 1237, so every item gets the same constant added for its
        // fixed isZip value.
        result = result + Boolean.hashCode(false);
        return result;
    }

    public final String toString() {
        // isZip is not a field, so the text always reports it as false.
        return MessageFormatter.format(new StringBuilder("StoreDownloadItem(url=").append(url).append(", path=").append(path)
                .append(", name="), name, ", isZip=false)");
    }
}
