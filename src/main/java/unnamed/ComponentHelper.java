package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** {@link SavedStateHandleHolder} under the name some screens use; {@link #activity} is the screen while it lives. */
public class ComponentHelper extends ExtrasHolder {
    public Object activity;

    public boolean shouldAttach() {
        return isInvalid();
    }

    public void attach(CreationExtras extras) {
        setExtras(extras);
    }
}
