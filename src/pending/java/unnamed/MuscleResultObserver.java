/*
 * On attach, marks the MuscleResultHost as injected and resolves its generated component, doing
 * this work only once per host.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

public final class MuscleResultObserver implements ActivityAttacher
{
    public final MuscleResultHost host;

    public MuscleResultObserver(MuscleResultHost muscleResultHost) {
        this.host = muscleResultHost;
    }

    @Override
    public final void attach(ComponentActivity componentActivity) {
        MuscleResultHost muscleResultHost = this.host;
        if (!muscleResultHost.injected) {
            muscleResultHost.injected = true;
            MuscleResultPresenter presenter = (MuscleResultPresenter)muscleResultHost.generatedComponent();
            // The casts throw ClassCastException if the host or its component have other types,
            // and getClass throws NullPointerException on a null presenter.
            AiMuscleResultActivity resultActivity = (AiMuscleResultActivity)((Object)muscleResultHost);
            presenter.getClass();
        }
    }
}
