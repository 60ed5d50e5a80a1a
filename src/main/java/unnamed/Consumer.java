package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

/**
 * Posted jobs of the pages (a Runnable whose page and kind pick the job). Kind 5: the outline page's
 * style list scrolls to the style it shows as chosen once its items are back. Kind 0: the muscle
 * result page, once laid out, brings in its share row.
 */
public final class Consumer implements Runnable {
    public final Object target;
    public final int kind;

    public Consumer(OutlineImageFragment fragment, int kind) {
        this.target = fragment;
        this.kind = kind;
    }

    public Consumer(AiMuscleResultActivity activity, int kind) {
        this.target = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof AiMuscleResultActivity) {
            AiMuscleResultActivity activity = (AiMuscleResultActivity) target;
            AiMuscleResultBinding binding = activity.binding;
            if (binding == null || activity.isFinishing()) {
                return;
            }
            binding.linearLayoutShare.setAlpha(0f);
            ViewUtils.setVisible(binding.linearLayoutShare, true);
            binding.linearLayoutShare.animate().alpha(1f).setDuration(300L).start();
            return;
        }
        OutlineImageFragment fragment = (OutlineImageFragment) target;
        if (fragment.binding == null) {
            return;
        }
        int position = fragment.getStyleAdapter().selectedPosition;
        if (position >= 0) {
            fragment.binding.styleList.scrollToPosition(position);
        }
    }
}
