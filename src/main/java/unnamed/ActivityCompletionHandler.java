package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

/** Missing class, written from its caller (the muscle result page's pro re-save): once done, shows the saved result again on the page. */
public final class ActivityCompletionHandler implements kotlin.jvm.functions.Function1<Throwable, Unit> {
    public final AiMuscleResultActivity activity;
    public final int kind;

    public ActivityCompletionHandler(AiMuscleResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        final AiMuscleResultActivity activity = this.activity;
        if (cause == null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                AiMuscleResultBinding binding = activity.binding;
                if (binding != null && activity.resultBitmap != null) {
                    binding.ivResult.setImageBitmap(activity.resultBitmap);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
