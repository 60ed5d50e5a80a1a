package unnamed;

/** A moment after the gallery showed its progress: when its pictures are already there, the progress goes. */
public final class DelayedShowTask implements Runnable {
    public final ImageGalleryFragment fragment;
    public final int kind;

    public DelayedShowTask(ImageGalleryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ImageGalleryFragment page = this.fragment;
        if (page.binding != null && page.imageAdapter != null && page.imageAdapter.getItemCount() > 0) {
            ViewUtils.setVisible(page.binding.progressView, false);
        }
    }
}
