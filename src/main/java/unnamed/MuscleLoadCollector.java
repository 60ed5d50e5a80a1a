package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;

/**
 * The muscle page's collector of its photo load (the view model's result flow): the loaded photo
 * is shown and handed to the view model's AI task; a photo that cannot be loaded closes the page.
 */
public final class MuscleLoadCollector implements SuspendProcessor<Object> {
    public final AiMuscleEditActivity activity;
    public final MediaFileInfo info;

    public MuscleLoadCollector(AiMuscleEditActivity activity, MediaFileInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final Object emit(Object event, Continuation<? super Unit> continuation) {
        AiMuscleEditActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        if (event instanceof LoadState.ImageEvent) {
            Bitmap bitmap = ((LoadState.ImageEvent) event).bitmap;
            activity.previewBitmap = bitmap;
            MuscleEditBinding binding = activity.binding;
            if (binding != null) {
                binding.overlayImage.setBitmap(bitmap, false);
            }
            activity.getViewModel().startProcess(bitmap);
        } else if (event instanceof LoadState.MessageEvent) {
            AiMuscleEditActivity.dismissLoadingDialog(activity);
            ToastManager.enqueueMessage(activity.getString(R.string.network_error));
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
