/*
 * Hooks the feedback page's text field to its submit-button check; only the after-change callback
 * acts, so the button state is recomputed once per edit, against the final text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Re-checks the feedback page's submit button whenever the feedback text changes. */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackBaseActivity activity;

    public FeedbackTextWatcher(FeedbackBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitButton();
    }
}
