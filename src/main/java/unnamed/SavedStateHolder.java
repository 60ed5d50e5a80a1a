package unnamed;

/** {@link SavedStateHandleHolder} under the name some screens use. */
public class SavedStateHolder extends SavedStateHandleHolder {
    public boolean isUnset() {
        return isInvalid();
    }
}
