package unnamed;

/** Whether an edit session is open; reset when the edit flow ends. */
public final class EditSession {
    public static final EditSession INSTANCE = new EditSession();
    public static boolean active;

    private EditSession() {
    }

    public static void reset() {
        active = false;
    }
}
