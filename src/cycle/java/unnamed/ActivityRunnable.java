package unnamed;

import androidx.activity.ComponentActivity;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;

public final class ActivityRunnable implements ActivityAttacher, Runnable {
    public final int kind;
    public final BaseActivity target;

    public ActivityRunnable(BaseActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void attach(ComponentActivity activity) {
        switch (this.kind) {
            case 0:
                InjectableActivity injectableActivity = (InjectableActivity) this.target;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    ((MuscleEditListener) injectableActivity.generatedComponent()).onMuscleEditAttached((AiMuscleEditActivity) injectableActivity);
                    return;
                }
                return;
            default:
                ((EditHostActivity) this.target).inject();
                return;
        }
    }

    /** Kind 3: the age video page plays its pending video again once the page is back. */
    @Override
    public final void run() {
        if (this.kind == 3) {
            melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity page =
                    (melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity) this.target;
            if (page.binding != null && page.pendingPath.length() > 0 && !page.isFinishing()) {
                page.binding.videoView.setVideoPath(page.pendingPath);
                page.binding.videoView.start();
            }
        }
    }
}
