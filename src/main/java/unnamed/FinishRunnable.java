package unnamed;

/** The gallery preview of a missing or unreadable picture closes itself. */
public final class FinishRunnable implements Runnable {
    public final GalleryPreviewFragment fragment;
    public final int kind;

    public FinishRunnable(GalleryPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.fragment.K()) {
            this.fragment.finishPreview();
        }
    }
}
