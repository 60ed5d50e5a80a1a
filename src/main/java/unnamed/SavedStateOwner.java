package unnamed;

/**
 * Interface marking a class as having a {@link androidx.savedstate.SavedStateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwner2 {

    /**
     * Returns the locally scoped {@link androidx.savedstate.SavedStateRegistry}.
     */
    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
