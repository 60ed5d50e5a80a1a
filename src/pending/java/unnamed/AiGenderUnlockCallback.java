/*
 * When the gender unlock dialog is confirmed, clears the progress dialog reference, cancels any
 * running request job and launches a follow-up coroutine on the IO dispatcher in the view model's
 * scope.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderUnlockActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiGenderViewModel;

public final class AiGenderUnlockCallback implements BaseFullScreenDialogFragment.Callback {
    public final AiGenderUnlockActivity activity;

    public AiGenderUnlockCallback(AiGenderUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        AiGenderUnlockActivity aiGenderUnlockActivity = this.activity;
        aiGenderUnlockActivity.progressDialog = null;
        AiGenderViewModel aiViewModel = aiGenderUnlockActivity.getAiViewModel();
        Deferred2 deferred2 = aiViewModel.requestJob;
        if (deferred2 != null) {
            deferred2.cancel(null);
        }
        ViewModelScopedCoroutine coroutine = new ViewModelScopedCoroutine(aiViewModel, null);
        // Unlike the avatar edit callback, this one leaves the activity open afterwards.
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(aiViewModel), CoroutineDispatchers.ioDispatcher, coroutine, 2);
    }
}
