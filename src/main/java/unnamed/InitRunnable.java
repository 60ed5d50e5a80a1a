package unnamed;

import melvorio.photoeditor.cartoon.photoproc.editorview.avatar.AvatarEditorView;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/** Work posted to a view's thread; {@code kind} names the job. */
public final class InitRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public InitRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // the application's start: billing asks for its products' details off the main thread
                BillingManager.INSTANCE.queryPurchases();
                break;
            case 3:
                // the crop frame changed: move the picture so it covers the frame again
                ((AvatarEditorView) target).touchController.callback.onEnd();
                break;
            case 4:
                // the age picker's photo can't be used: the loading layer goes and the picker says so
                ViewUtils.setVisible(((GalleryBannerActivity) target).binding.loadingLayout, false);
                ToastManager.enqueueMessage(((GalleryBannerActivity) target).getString(2131886601));
                break;
            default:
                throw new IllegalStateException("no job " + kind);
        }
    }
}
