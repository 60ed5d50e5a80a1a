package unnamed;

/** Where an ad is shown (the same placements the code also names AdType2). */
public enum AdPlacement {
    Splash,
    OnlyH,
    OnlyH2,
    Picker,
    EditPage,
    ResultPage,
    Unlock
}
