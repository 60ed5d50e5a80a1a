package unnamed;

/** The app's name for androidx's LifecycleOwner (a saved-state owner is one). */
public interface LifecycleOwner2 extends androidx.lifecycle.LifecycleOwner {
}
