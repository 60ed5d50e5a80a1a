package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;

/**
 * Missing class, written from its caller (AiBabyEditActivity.observeState): the baby page's
 * collector of its photo load. The loaded photo is shown and the baby image is asked for
 * (createBabyImage: upload, then the server's image, which comes through the event channel); a
 * photo that cannot be loaded closes the page.
 */
public final class ResultStateCollector<T> implements SuspendProcessor<Object> {
    public final AiBabyEditActivity activity;

    public ResultStateCollector(AiBabyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object event, Continuation<? super Unit> continuation) {
        AiBabyEditActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        if (event instanceof LoadState.ImageEvent) {
            Bitmap bitmap = ((LoadState.ImageEvent) event).bitmap;
            BabyBinding binding = activity.binding;
            if (binding != null) {
                binding.imagePreview.setImageBitmap(bitmap);
            }
            CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(activity.getAiBabyViewModel()), null,
                    new BabyGenerateJob(activity.getAiBabyViewModel(), Collections.singletonList(bitmap), null), 3);
        } else if (event instanceof LoadState.MessageEvent) {
            AiBabyEditActivity.dismissLoadingDialog(activity);
            ToastManager.enqueueMessage(activity.getString(2131886998));
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
