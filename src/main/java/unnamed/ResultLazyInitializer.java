package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionResultActivity;

/** A result page's lazy value (kind 0: the expression result page's result view model). */
public final class ResultLazyInitializer implements Function0 {
    public final Object target;
    public final int kind;

    public ResultLazyInitializer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((AiExpressionResultActivity) target).viewModel.getValue();
    }
}
