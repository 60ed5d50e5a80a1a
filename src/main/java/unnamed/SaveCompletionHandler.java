package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;

/**
 * Runs when the result page's watermarked copy has been deleted (save without watermark): saves the
 * image again, as the page does when it opens, unless the page is gone or the delete failed.
 */
public final class SaveCompletionHandler implements Function1 {
    public final AiImageResultActivity activity;
    public final int kind;

    public SaveCompletionHandler(AiImageResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        if (cause == null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.savedPath = "";
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), CoroutineDispatchers.ioDispatcher,
                    new SaveImageCoroutine(activity, new ImageSaveCallback(activity, 0), null), 2);
        }
        return Unit.INSTANCE;
    }
}
