/*
 * Handles dismissal of the full-screen loading dialog. It first detaches the dialog from the
 * activity and sets loadingState to 100, then works on the activity's view model before finishing
 * the activity.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;

// Cancels the pending job, resets the view model state and closes the activity.
public final class MuscleEditCallback implements BaseFullScreenDialogFragment.Callback {
    public final AiMuscleEditActivity muscleEditActivity;

    public MuscleEditCallback(AiMuscleEditActivity muscleEditActivity) {
        this.muscleEditActivity = muscleEditActivity;
    }

    @Override
    public final void onDismiss() {
        AiMuscleEditActivity aiMuscleEditActivity = muscleEditActivity;
        aiMuscleEditActivity.loadingDialog = null;
        aiMuscleEditActivity.loadingState = 100;
        AiMuscleViewModel viewModel = aiMuscleEditActivity.getViewModel();
        unnamed.JobHandle deferred2 = viewModel.job;
        // job is null when no work was started, so cancel is called only when a job exists.
        if (deferred2 != null) {
            deferred2.cancel(null);
        }
        // The reset is launched in the view model's own scope on the IO dispatcher, so it keeps
        // running after the activity finishes on the next line.
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), CoroutineDispatchers.ioDispatcher, new ResetStateCoroutine(viewModel, null), 2);
        aiMuscleEditActivity.finish();
    }
}
