package unnamed;

/** The load-more footers the lists use. */
public final class LoadMoreViews {

    /** The plain footer. */
    public static final LoadMoreView DEFAULT = new LoadMoreView() {
    };

    private LoadMoreViews() {
    }
}
