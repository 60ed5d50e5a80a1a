package unnamed;

/**
 * The ad placements. The first four are the banner placements (BannerAdManager keys its states
 * and orders by ordinal 0..3); the rest are the splash, the full-screen and the app-open
 * placements. Handler messages carry the ordinal.
 */
public enum AdType {
    EditPage,
    Picker,
    ResultPage,
    Unlock,
    Splash,
    OnlyH,
    OnlyH2,
    OPEN_AD
}
