/*
 * Retry callback for a full-screen dialog in AiBeautyUnlockActivity. It clears the activity's
 * loading-dialog reference, cancels any job the view model still holds, and launches a new
 * RetryBeautyCoroutine on the IO dispatcher in the view model's scope.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyUnlockActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiBeautyViewModel;

public final class AiBeautyUnlockResetAction implements BaseFullScreenDialogFragment.Callback {
    public final AiBeautyUnlockActivity activity;

    public AiBeautyUnlockResetAction(AiBeautyUnlockActivity aiBeautyUnlockActivity) {
        this.activity = aiBeautyUnlockActivity;
    }

    @Override
    public final void onUnlockRetry() {
        AiBeautyUnlockActivity aiBeautyUnlockActivity = this.activity;
        aiBeautyUnlockActivity.loadingDialog = null;
        AiBeautyViewModel aiViewModel = aiBeautyUnlockActivity.getAiViewModel();
        Deferred2 job = aiViewModel.job;
        // The job is null if nothing has been started; cancelling first stops the old work and the
        // retry from running side by side.
        if (job != null) {
            job.cancel(null);
        }
        CoroutineBuilders.launch(ViewModelScopeKt.getViewModelScope(aiViewModel), CoroutineDispatchers.ioDispatcher, new RetryBeautyCoroutine(aiViewModel, null), 2);
    }
}
