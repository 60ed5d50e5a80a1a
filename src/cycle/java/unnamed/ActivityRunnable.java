package unnamed;

import androidx.activity.ComponentActivity;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;

public final class ActivityRunnable implements ActivityAttacher {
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
}
