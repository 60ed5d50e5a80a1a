package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A launcher of a registered activity-result call (the app's name for ActivityResultLauncher):
 * launch(input) starts the call, the result goes to the callback it was registered with.
 */
public abstract class ActivityLauncherBase<I> extends PermissionLauncher<I> {

    @Override
    public abstract void launch(I input);

    /** The launcher registerForActivityResult gave, under this type. */
    public static <I> ActivityLauncherBase<I> of(final ActivityResultLauncher<I> launcher) {
        return new ActivityLauncherBase<I>() {
            @Override
            public void launch(I input) {
                launcher.launch(input);
            }
        };
    }
}
