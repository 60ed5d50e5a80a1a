/*
 * Shows an error AlertDialog over the given activity. showDialog loads the title and message from
 * two string resources, sets the tag and button label from decoded strings, and wires the positive
 * button to an ErrorDialogClickListener holding this helper. Any failure while building or showing
 * the dialog is caught, reported through AppUtils and printed.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.WindowManager;

public final class ErrorDialogHelper {
    public final Activity activity;

    public String message;

    public String positiveLabel;

    public String tag;

    public String title;

    /**
     * The fields start empty, so a failure before showDialog loads them reports an empty message,
     * not null.
     */
    public ErrorDialogHelper(Activity activity) {
        super();
        StringCodec.decode("", "");
        this.activity = activity;
        this.title = "";
        this.message = "";
        this.positiveLabel = "";
        this.tag = "";
    }

    public final void showDialog() {
        Activity a = this.activity;
        try {
            this.tag = StringCodec.decode("", "");
            Object string = a.getString(2131886352);
            Intrinsics3.d(string, StringCodec.decode("", ""));
            this.title = (String) string;
            string = a.getString(2131886351);
            Intrinsics3.d(string, StringCodec.decode("", ""));
            this.message = (String) string;
            this.positiveLabel = StringCodec.decode("", "");
            string = new AlertDialog.Builder(a);
            ((AlertDialog.Builder) string).setTitle(this.title);
            ((AlertDialog.Builder) string).setMessage(this.message);
            ((AlertDialog.Builder) string).setPositiveButton(this.positiveLabel, new ErrorDialogClickListener(this));
            ((AlertDialog.Builder) string).create();
            ((AlertDialog.Builder) string).show();
        } catch (WindowManager.BadTokenException e) {
            // show() throws this when the activity window's token is no longer valid, for example
            // after the activity has finished.
            AppUtils.reportError(message);
            e.printStackTrace();
        } catch (Exception e) {
            AppUtils.reportError(message);
            e.printStackTrace();
        }
    }
}
