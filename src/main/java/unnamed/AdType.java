package unnamed;

/**
 * Where an ad is shown: the one placement enum the code names AdType, AdType2, AdPlacement and
 * FullAdType (Kotlin aliases in AdTypeAliases.kt). The first eight keep the order FullAdManager
 * switches on (0 result, 1 picker, 2 unlock, 3 splash, 4 and 5 single-request placements, 6 and 7
 * the "order_interstitial_1/2" placements) and uses as handler message codes; EditPage is the
 * banner placement BannerAdManager keys its states and messages by; OPEN_AD the app-open ad of
 * OpenAdManager.
 */
public enum AdType {
    ResultPage,
    Picker,
    Unlock,
    Splash,
    Unlock3,
    Unlock4,
    OnlyH,
    OnlyH2,
    EditPage,
    OPEN_AD
}
