package unnamed;

import android.view.View;
import android.widget.EditText;

import melvorio.photoeditor.cartoon.ui.activity.FeedBackWishActivity;

/** Clicks on a screen's buttons; 0: the wish screen's submit button sends its text and the attached images. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            FeedBackWishActivity activity = (FeedBackWishActivity) target;
            EditText content = activity.contentEditText;
            activity.sendFeedback(String.valueOf(content != null ? content.getText() : null), null, activity.imagePaths);
        }
    }
}
