/*
 * Handles the confirm action of an options dialog on the expression unlock screen. It drops the
 * activity's dialog reference, cancels the view model's face-swap job if one exists, and then
 * starts a coroutine that handles the canceled request.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;

public final class AiExpressionUnlockCallback implements OptionsDialog.Callback {
    public final AiExpressionUnlockActivity activity;

    public AiExpressionUnlockCallback(AiExpressionUnlockActivity aiExpressionUnlockActivity) {
        this.activity = aiExpressionUnlockActivity;
    }

    @Override
    public final void onAction() {
        this.activity.setOptionsDialog(null);
        AiExpressionViewModel expressionViewModel = this.activity.getExpressionViewModel();
        FaceSwapJob job = expressionViewModel.faceSwapJob;
        if (job != null) {
            job.cancel(null);
        }
        // The coroutine is launched in the view model's own scope, so its lifetime follows the
        // view model rather than the activity.
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(expressionViewModel), fE.b, new OnRequestCanceledCoroutine(expressionViewModel, null), 2);
    }

}
