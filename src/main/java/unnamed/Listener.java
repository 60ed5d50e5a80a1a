package unnamed;

/** Hears of a dialog's outcome; a screen that needs no answer passes one that does nothing. */
public interface Listener {
    /** The dialog's yes button was pressed (nothing by default). */
    default void onConfirm() {
    }
}
