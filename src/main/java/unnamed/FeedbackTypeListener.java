package unnamed;

/** Called when a feedback type is picked or dropped: the page re-checks its submit button. */
public final class FeedbackTypeListener {
    public final FeedbackBaseActivity activity;
    public final int kind;

    public FeedbackTypeListener(FeedbackBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onSelectionChanged(SelectableItem item) {
        activity.updateSubmitButton();
    }
}
