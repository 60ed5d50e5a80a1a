package unnamed;

/** Whether the current beauty edit has unsaved changes. */
public final class BeautyEditState {
    public static boolean hasChanges;

    private BeautyEditState() {
    }
}
