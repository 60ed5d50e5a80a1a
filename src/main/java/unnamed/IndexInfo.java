package unnamed;

/** Which network, format and ad unit an ad came from. */
public final class IndexInfo {
    public final String network;
    public final String format;
    public final String adUnitId;

    public IndexInfo(String network, String format, String adUnitId) {
        this.network = network;
        this.format = format;
        this.adUnitId = adUnitId;
    }
}
