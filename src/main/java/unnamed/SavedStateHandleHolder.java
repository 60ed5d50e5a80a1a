package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Keeps a screen's view-model creation extras from onCreate to onDestroy (for view models' saved state). */
public class SavedStateHandleHolder {
    public CreationExtras extras;

    public boolean isInvalid() {
        return extras == null;
    }

    public void setExtras(CreationExtras extras) {
        this.extras = extras;
    }
}
