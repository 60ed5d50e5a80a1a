/*
 * Keeps the muscle edit overlay active while a finger is down: a press sets it active, and a
 * release or cancel sets it inactive, with true returned in both cases. All other actions return
 * false, so they are not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;

public final class MuscleEditTouchListener implements View.OnTouchListener {
    public final AiMuscleEditActivity activity;

    public MuscleEditTouchListener(AiMuscleEditActivity aiMuscleEditActivity) {
        this.activity = aiMuscleEditActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        String str = AiMuscleEditActivity.LOG_TAG;
        int action = motionEvent.getAction();
        AiMuscleEditActivity aiMuscleEditActivity = this.activity;
        // MotionEvent action codes: 0 is down, 1 is up and 3 is cancel, so move (2) and the rest
        // reach the false return.
        if (action != 0) {
            // Release or cancel ends the pressed state
            if (action != 1 && action != 3) {
                return false;
            }
            MuscleEditBinding muscleEditBinding = aiMuscleEditActivity.binding;
            if (muscleEditBinding != null) {
                muscleEditBinding.overlay.setActive(false);
                return true;
            }
            // If the binding is still null the listener ends with a throw instead of returning,
            // for both the press and the release path.
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        MuscleEditBinding muscleEditBinding2 = aiMuscleEditActivity.binding;
        if (muscleEditBinding2 != null) {
            muscleEditBinding2.overlay.setActive(true);
            return true;
        }
        Intrinsics3.j(StringDecoder.decode("", ""));
        throw null;
    }
}
