/*
 * Performs a one-time attach step for an ActivityOwner. The attached flag is set first, so later
 * attach calls do nothing. It fetches the owner's component and casts it and the owner to their
 * expected types, and a wrong type throws ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;

public final class ActivityInjector implements ActivityAttacher {
    public final ActivityOwner owner;

    public ActivityInjector(ActivityOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void attach(ComponentActivity activity) {
        ActivityOwner owner = this.owner;
        if (!owner.attached) {
            owner.attached = true;
            InjectorComponent injectorComponent = (InjectorComponent) owner.getComponent();
            AvatarResultActivity injectorActivity =
                    (AvatarResultActivity) owner;
            injectorComponent.getClass();
        }
    }
}
