package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

/** Missing class, written from its caller (the muscle result page, once laid out): brings in the share row. */
public final class Consumer implements Runnable {
    public final AiMuscleResultActivity activity;
    public final int kind;

    public Consumer(AiMuscleResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AiMuscleResultBinding binding = this.activity.binding;
        if (binding == null || this.activity.isFinishing()) {
            return;
        }
        binding.linearLayoutShare.setAlpha(0f);
        ViewUtils.setVisible(binding.linearLayoutShare, true);
        binding.linearLayoutShare.animate().alpha(1f).setDuration(300L).start();
    }
}
