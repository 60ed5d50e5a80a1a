package unnamed;

/**
 * The app's ad unit ids, handed to the ad managers at start: three interstitial units, three
 * banner units and three app-open units, each in the high / medium / regular floor the request
 * lists tag "h", "m" and "r". The ids are hidden in the code.
 */
public final class AppInstance {
    public final String idH = StringDecoder.decode("", "");
    public final String idM = StringDecoder.decode("", "");
    public final String idR = StringDecoder.decode("", "");
    public final String bannerIdH = StringDecoder.decode("", "");
    public final String bannerIdM = StringDecoder.decode("", "");
    public final String bannerIdR = StringDecoder.decode("", "");
    public final String openAdHigh = StringDecoder.decode("", "");
    public final String openAdMedium = StringDecoder.decode("", "");
    public final String openAdRegular = StringDecoder.decode("", "");
}
