package unnamed;

import android.view.View;

import melvorio.photoeditor.cartoon.photoproc.editorview.avatar.AvatarEditorView;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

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
            case 5:
                // the cartoon page selected the pending style and shows the progress: it asks the server for that style
                ((AiCartoonFragment) target).startAiCartoon();
                break;
            case 7: {
                // the loading dialog's percent text has its new value (and width): it moves along the bar
                // (requestQueue wide) to the progress it shows, mirrored right to left
                LoadingDialogFragment dialog = (LoadingDialogFragment) target;
                View text = dialog.binding.progressText;
                float translateX = (((Number) dialog.requestQueue.getValue()).intValue() * dialog.progress) / 100.0f - text.getWidth() / 2;
                text.setTranslationX(DensityUtil.isRtl(MelvoRioApplication.AppContextHolder.getContext()) ? -translateX : translateX);
                break;
            }
            default:
                throw new IllegalStateException("no job " + kind);
        }
    }
}
