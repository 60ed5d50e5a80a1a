package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.concurrent.Semaphore;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.FaceEditorView;

public final class SwitchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BitmapHolder bitmapHolder = (BitmapHolder) this.target;
                Object obj = bitmapHolder.bitmap;
                bitmapHolder.setBitmap((Bitmap) obj);
                return;
            case 1:
                String tag = BasePhotoEditFragment.TAG;
                ViewHelper.setVisible((View) this.target, false);
                return;
            case 2:
                ((FaceEditorView) this.target).touchEnabled = true;
                return;
            case 3:
                ((GalleryPreviewFragment) this.target).finishPreview();
                return;
            case 4:
                ImageFragment fragment = (ImageFragment) this.target;
                if (fragment.isReady()) {
                    if (fragment.getImage() != null) {
                        fragment.release();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                LottieDrawable drawable = (LottieDrawable) this.target;
                Semaphore semaphore = drawable.setProgressDrawLock;
                CompositionLayer compositionLayer = drawable.compositionLayer;
                if (compositionLayer != null) {
                    try {
                        semaphore.acquire();
                        compositionLayer.setProgress(drawable.animator.getAnimatedValueAbsolute());
                    } catch (InterruptedException e) {
                    } catch (Throwable th) {
                        semaphore.release();
                        throw th;
                    }
                    semaphore.release();
                    return;
                }
                return;
            default:
                PendingTask pendingTask = (PendingTask) this.target;
                if (!pendingTask.cancelled) {
                    DispatcherHost.Dispatcher dispatcher = pendingTask.dispatcher;
                    dispatcher.getClass();
                    dispatcher.dispatch(pendingTask);
                    return;
                }
                return;
        }
    }
}
