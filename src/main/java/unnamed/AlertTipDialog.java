package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A notice with a title, a message, an icon and one or two buttons; the screen fills its fields
 * before showing it.
 */
public final class AlertTipDialog extends DialogFragment {
    public String title;
    public String message;
    /** Gravity of the message text (Gravity flags); 0 keeps the default. */
    public int messageGravity;
    public int iconRes;
    public String positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public String negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean showCancelButton = true;
    public boolean showCloseIcon = true;

    public AlertTipDialog() {
    }

    /** Whether a tap outside or Back closes the notice (the short name the screens call). */
    public void u0(boolean cancelable) {
        setCancelable(cancelable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (iconRes != 0) {
            builder.setIcon(iconRes);
        }
        builder.setPositiveButton(positiveText != null ? positiveText : getString(android.R.string.ok), positiveListener);
        if (showCancelButton && negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        AlertDialog dialog = builder.create();
        if (messageGravity != 0) {
            dialog.setOnShowListener(shown -> {
                TextView text = dialog.findViewById(android.R.id.message);
                if (text != null) {
                    text.setGravity(messageGravity);
                }
            });
        }
        return dialog;
    }
}
