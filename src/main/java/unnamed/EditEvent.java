package unnamed;

/** An editor event, identified by its code. */
public final class EditEvent {
    public final int code;

    public EditEvent(int code) {
        this.code = code;
    }
}
