/*
 * Runs when the user confirms the full-screen dialog on the AI avatar edit screen. It drops the
 * progress dialog, sets dialogState to 100, stops generation, starts a cancel request and closes
 * the activity.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

public final class AiAvatarEditCallback implements BaseFullScreenDialogFragment.Callback {
    public final StoreAiAvatarEditActivity activity;

    public AiAvatarEditCallback(StoreAiAvatarEditActivity aiAvatarEditActivity) {
        this.activity = aiAvatarEditActivity;
    }

    @Override
    public final void onConfirm() {
        StoreAiAvatarEditActivity aiAvatarEditActivity = this.activity;
        aiAvatarEditActivity.progressDialog = null;
        aiAvatarEditActivity.dialogState = 100;
        AiAvatarViewModel aiAvatarViewModel = aiAvatarEditActivity.getAiAvatarViewModel();
        Deferred2 deferred2 = aiAvatarViewModel.generationJob;
        // The generation job is cancelled only if one was started.
        if (deferred2 != null) {
            deferred2.cancel(null);
        }
        CancelRequestJob cancelRequestJob = new CancelRequestJob(aiAvatarViewModel, null);
        // The cancel request runs on the IO dispatcher in the view model's scope rather than the
        // activity's, and it is launched before finish() runs.
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(aiAvatarViewModel), CoroutineDispatchers.ioDispatcher, cancelRequestJob, 2);
        aiAvatarEditActivity.finish();
    }
}
