package unnamed;

/** The image preview got no pictures to show: it closes itself. */
public final class FaceDataCallback implements Runnable {
    public final ImagePreviewFragment fragment;
    public final int kind;

    public FaceDataCallback(ImagePreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.fragment.K()) {
            this.fragment.openEditor();
        }
    }
}
