package unnamed;

/**
 * The result view the portrait pages lay over their editor (the double edit's, the photo dialog's):
 * the full-screen result image of {@link ResultFragment} under the name those pages look it up by.
 */
public class ResultDialogFragment extends ResultFragment {
}
