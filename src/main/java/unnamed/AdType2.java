package unnamed;

/**
 * The full-screen ad placements. The order is the one FullAdManager switches on
 * (0 result, 1 picker, 2 unlock, 3 splash, 4 and 5 single-request placements, 6 and 7 the
 * "order_interstitial_1/2" placements) and uses as handler message codes.
 */
public enum AdType2 {
    ResultPage,
    Picker,
    Unlock,
    Splash,
    Unlock3,
    Unlock4,
    OnlyH,
    OnlyH2
}
