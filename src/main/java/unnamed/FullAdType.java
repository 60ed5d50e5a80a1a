package unnamed;

/** Where a full-screen ad is shown. */
public enum FullAdType {
    Unlock,
    ResultPage,
    Picker
}
