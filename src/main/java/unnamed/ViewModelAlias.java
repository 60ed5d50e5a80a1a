package unnamed;

/** The androidx ViewModel under the app's name (the view models the screens get by viewModels()). */
public abstract class ViewModelAlias extends androidx.lifecycle.ViewModel {
    /** The renamed onCleared the view models override: runs when the view model is cleared. */
    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
