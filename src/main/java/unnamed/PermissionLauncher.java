package unnamed;

/** A launcher of a permission request under the name the home screen gives it: launch(input) asks for the permissions. */
public abstract class PermissionLauncher<I> {

    public abstract void launch(I input);
}
