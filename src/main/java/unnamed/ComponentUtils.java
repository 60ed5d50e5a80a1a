package unnamed;

/** Finds an entry point of the app's dependency component from a screen. */
public final class ComponentUtils {
    private ComponentUtils() {
    }

    public static Object getEntryPoint(Class<?> entryPoint, Object screen) {
        Preconditions.checkNotNull(screen);
        return entryPoint.cast(HiltComponents.get());
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static ScopeBridge getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelScopes.getViewModelScope(viewModel);
    }
}
