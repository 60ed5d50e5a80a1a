package unnamed;

/** The look of a list's load-more footer (the lists here use the plain one, see LoadMoreViews). */
public abstract class LoadMoreView {
}
