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
        this.activity.optionsDialog = null;
        AiExpressionViewModel expressionViewModel = this.activity.getExpressionViewModel();
        p30 job = expressionViewModel.job;
        if (job != null) {
            job.h(null);
        }
        mo.n(e0.g(expressionViewModel), fE.b, new g7(expressionViewModel, null), 2);
    }

}
