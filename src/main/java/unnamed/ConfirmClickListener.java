/*
 * Handles the confirm click for both of its screens. In the folder path, a result is set only when
 * a folder is shown, and the screen closes either way. In the dialog path, the listeners run only
 * for the action view, and r0() runs on every click.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.File;

import melvorio.photoeditor.cartoon.ui.widget.FolderSelector;

/**
 * The confirming click of two screens: kind 1, the folder picker's "use this folder" (answers the
 * folder shown and closes); kind 2, the image message dialog's action and close buttons.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1 takes the dialog path and casts target to ImageMessageDialog.
        if (kind == 1) {
            FolderSelector selector = (FolderSelector) target;
            File dir = selector.currentDir;
            // With no folder shown, no result is set, so the caller receives the activity's
            // default result, RESULT_CANCELED.
            if (dir != null) {
                Intent data = new Intent();
                data.putExtra(StringDecoder.decode("", ""), dir.getAbsolutePath());
                selector.setResult(Activity.RESULT_OK, data);
            }
            selector.finish();
            return;
        }
        ImageMessageDialog dialog = (ImageMessageDialog) target;
        // Only the action view fires the confirm listener and the result callback; any other view,
        // such as the close button, goes straight to r0().
        if (view == dialog.actionView) {
            View.OnClickListener confirm = dialog.confirmListener;
            if (confirm != null) {
                confirm.onClick(view);
            }
            ImageMessageDialog.ResultCallback callback = dialog.resultCallback;
            if (callback != null) {
                callback.onResult(dialog);
            }
        }
        dialog.r0();
    }
}
