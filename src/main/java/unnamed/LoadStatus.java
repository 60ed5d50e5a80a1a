package unnamed;

/** The state of a list's load-more footer. */
public enum LoadStatus {
    Complete,
    Loading,
    Fail,
    End
}
