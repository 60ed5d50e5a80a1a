package unnamed;

/** {@link SavedStateHandleHolder} under the name some screens use. */
public class ExtrasHolder extends SavedStateHolder {
    public boolean needsExtras() {
        return isInvalid();
    }
}
