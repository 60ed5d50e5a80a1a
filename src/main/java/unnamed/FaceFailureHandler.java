package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;

/** The expression page's face check failed (an error code): the progress goes away and the page says so. */
public final class FaceFailureHandler implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final AiExpressionActivity activity;
    public final int kind;

    public FaceFailureHandler(AiExpressionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object code) {
        AiExpressionActivity page = this.activity;
        if (page.isFinishing() || page.isDestroyed()) {
            return Unit.INSTANCE;
        }
        if (page.binding != null) {
            ViewUtils.setVisible(page.binding.progressView, false);
        }
        page.showErrorDialog(page.getResources().getString(2131886154));
        return Unit.INSTANCE;
    }
}
