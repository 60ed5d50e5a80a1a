package unnamed;

/**
 * Posted to the editor view once the cut-out is in place: the still photo under the editor is
 * hidden so the editor shows the result.
 */
public final class NeonHideStillPhoto implements Runnable {
    public final ImageNeonFragment fragment;
    public final int kind;

    public NeonHideStillPhoto(ImageNeonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.K()) {
            fragment.hideDisplayView();
        }
    }
}
