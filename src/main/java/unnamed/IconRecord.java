package unnamed;

/** An entry of one of the content lists CloudStoreRepository publishes. */
public final class IconRecord {
    public String type;
    public String info;
    public String fileName;
    public String downloadUrl;

    public String getFileName() {
        return fileName;
    }
}
