package unnamed;

/* STAND-IN for the Google Mobile Ads SDK (renamed in this code): no ad network is reachable here, so
 * every ad request ends in "no fill" and no ad is ever shown. */
/** The size of a banner in dp. */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
