package unnamed;

/** An ad of one network and format. */
public abstract class BaseAd {

    /** The listener an ad of the app reports to. */
    public interface AdLoadListener extends unnamed.AdLoadListener {
    }
}
