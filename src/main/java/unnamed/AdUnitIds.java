package unnamed;

/** Whether the app's ad units may be requested at all. */
public final class AdUnitIds {
    public static volatile boolean enabled = true;

    private AdUnitIds() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    /** The network tag that opens each entry of an ad order ("a-i-h": network a, interstitial, high floor). */
    public static final String ADMOB = "a";
    /** The shared unit id of placements without their own (hidden in the code). */
    public static final String defaultId = StringDecoder.decode("", "");
    /** The splash interstitial's unit id (hidden in the code). */
    public static final String splashId = StringDecoder.decode("", "");
    /** The native banner unit id (hidden in the code). */
    public static final String nativeBanner = StringDecoder.decode("", "");
}
