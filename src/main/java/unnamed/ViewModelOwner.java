package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** The app's name for the owner of a view model store: its fragments and activities. */
public interface ViewModelOwner extends ViewModelStoreOwner {
}
