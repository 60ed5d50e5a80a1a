/*
 * Routes a click to one of three screens according to the action code given at construction,
 * casting the stored target to the matching type. Code 0 sends feedback from a feedback activity,
 * code 1 tags an event view model and then handles the entry click, and every other code reloads
 * home portraits. The caller must pair each code with a target of the right class, or the cast
 * throws ClassCastException on click.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class ClickActionListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 pick specific screens, and any other value falls to
     * the default branch.
     */
    public final int action;

    /**
     * Kept as Object so one listener class can serve all three screens, and cast only inside the
     * chosen branch.
     */
    public final Object target;

    public ClickActionListener2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object feedbackView = this.target;
        switch (this.action) {
            case 0:
                FeedbackBaseActivity feedbackBaseActivity = (FeedbackBaseActivity) feedbackView;
                // Feedback is sent only once the type adapter exists; without it the click is
                // silently ignored.
                if (feedbackBaseActivity.typeAdapter != null) {
                    feedbackBaseActivity.lock.getClass();
                    feedbackBaseActivity.lock.getClass();
                    EditText editText = feedbackBaseActivity.contentEditText;
                    // When the edit text is null, String.valueOf receives null and yields the
                    // four-character text "null", which is what gets sent as the content.
                    String valueOf = String.valueOf(editText != null ? editText.getText() : null);
                    TextInputModel textInputModel = feedbackBaseActivity.typeAdapter;
                    feedbackBaseActivity.sendFeedback(valueOf, textInputModel != null ? textInputModel.getValue() : null, feedbackBaseActivity.imagePaths);
                }
                return;
            case 1:
                String str = EventFragment.TAG;
                EventFragment eventFragment = (EventFragment) feedbackView;
                ((EventViewModel) eventFragment.viewModelLazy.getValue()).setPageTag(EventFragment.TAG);
                eventFragment.onEntryClicked();
                return;
            default:
                String str2 = HomeAiPortraitFragment.sourceTag;
                ((HomeAiPortraitFragment) feedbackView).loadHomePortraits();
                return;
        }
    }
}
