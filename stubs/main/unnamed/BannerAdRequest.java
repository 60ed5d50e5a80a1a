package unnamed;

/* STAND-IN for the Google Mobile Ads SDK (renamed in this code): no ad network is reachable here, so
 * every ad request ends in "no fill" and no ad is ever shown. */
/** A banner ad request. */
public final class BannerAdRequest {

    public static final class Builder {
    }

    public BannerAdRequest(Builder builder) {
    }
}
