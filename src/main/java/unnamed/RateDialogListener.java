package unnamed;

/** Told what the user picked in the rating dialog: to rate the app, or to write feedback. */
public interface RateDialogListener {
    void onRate();

    void onFeedback();
}
