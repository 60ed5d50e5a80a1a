package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

/**
 * The feedback page's "add photo" cell: opens the system picker; the chosen image comes back to
 * the page under FLAG_GALLERY (FeedbackBaseActivity.onActivityResult adds it to the list).
 */
public final class AddPhotoClickListener implements View.OnClickListener {
    public final PhotoListAdapter adapter;

    public AddPhotoClickListener(PhotoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        FeedbackBaseActivity activity = this.adapter.listener;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(pick, FeedbackBaseActivity.FLAG_GALLERY);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
