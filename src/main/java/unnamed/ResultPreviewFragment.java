package unnamed;

/** Missing class, written from its callers: the muscle result page's full-screen image view (a ResultFragment). */
public final class ResultPreviewFragment extends ResultFragment {
}
