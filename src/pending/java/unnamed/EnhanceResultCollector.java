/*
 * Reacts to each state emitted on the edit view model's channel. Loading shows the frame
 * container. ImageEvent chooses a valid bitmap, shows a copy of it in the display view and hides
 * the progress. MessageEvent hides the progress, records an exception and shows the exit error.
 * Any other type throws NoWhenBranchException. Every case that does not throw returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;

public final class EnhanceResultCollector<T> implements SuspendProcessor {
    public final ImageEnhanceActivity activity;

    public EnhanceResultCollector(ImageEnhanceActivity imageEnhanceActivity) {
        this.activity = imageEnhanceActivity;
    }

    @Override
    public Object process(Object obj, Continuation continuation) {
        Bitmap bitmap = null;
        if (obj instanceof LoadState.Loading) {
            Logger2.log(ImageEnhanceActivity.TAG, StringDecoder.decode("", ""));
            EditLayoutBinding editLayoutBinding = this.activity.binding;
            // An uninitialised binding goes to throwUninitialized, and the throw null after it
            // ends the path either way.
            if (editLayoutBinding == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible((LinearLayout) editLayoutBinding.innerBinding.frameContainer, true);
        } else if (obj instanceof LoadState.ImageEvent) {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            PreviewBitmapCache previewBitmapCache = this.activity.editSession;
            if (previewBitmapCache == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            Bitmap previewBitmap = previewBitmapCache.getPreviewBitmap();
            // The session's preview bitmap is preferred. The event's own bitmap is used only when
            // the preview fails isBitmapValid.
            boolean isBitmapValid = ImageUtils.isBitmapValid(previewBitmap);
            ImageEnhanceActivity imageEnhanceActivity = this.activity;
            if (!isBitmapValid) {
                previewBitmap = ((LoadState.ImageEvent) obj).bitmap;
                // When neither bitmap is valid, the code hides the progress, records the error and
                // shows the exit error without touching the display view.
                if (!ImageUtils.isBitmapValid(previewBitmap)) {
                    imageEnhanceActivity.hideProgress();
                    AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                    imageEnhanceActivity.showExitError();
                    return Unit.INSTANCE;
                }
            }
            EditLayoutBinding editLayoutBinding = imageEnhanceActivity.binding;
            if (editLayoutBinding == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            if (previewBitmap != null) {
                // The display view receives a mutable ARGB_8888 copy. Bitmap.copy returns null
                // when the copy fails, and in that case the chosen bitmap itself is used.
                bitmap = previewBitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (bitmap == null) {
                    bitmap = previewBitmap;
                }
            }
            String displayTag = EditDisplayView.TAG;
            // When the display view rejects the bitmap, the code records the error and shows the
            // exit error instead of finishing normally.
            if (!editLayoutBinding.displayView.setBitmap(bitmap)) {
                AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                imageEnhanceActivity.showExitError();
                return Unit.INSTANCE;
            }
            imageEnhanceActivity.hideProgress();
        } else {
            // Only the Loading, ImageEvent and MessageEvent states are handled.
            if (!(obj instanceof LoadState.MessageEvent)) {
                throw new NoWhenBranchException();
            }
            ImageEnhanceActivity imageEnhanceActivity = this.activity;
            imageEnhanceActivity.hideProgress();
            AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
            imageEnhanceActivity.showExitError();
        }
        return Unit.INSTANCE;
    }
}
