package unnamed;

/** A downloadable neural model file: its file name, expected size in bytes and download URL. */
public final class ModelInfo {

    public String fileName;

    public long fileSize;

    public String url;

    public ModelInfo() {
    }

    public ModelInfo(String fileName, long fileSize, String url) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.url = url;
    }

    public String getName() {
        return fileName;
    }

    public long getSize() {
        return fileSize;
    }

    public String getUrl() {
        return url;
    }
}
