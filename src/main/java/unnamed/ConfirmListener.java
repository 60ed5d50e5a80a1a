package unnamed;

import android.view.View;

/** The confirm button of a dialog (kind 0: the resource dialog): tells the dialog's listener, then closes it. */
public final class ConfirmListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            throw new IllegalStateException("no confirm action of kind " + kind);
        }
        ResourceDialogFragment dialog = (ResourceDialogFragment) target;
        ResourceDialogFragment.Callback listener = dialog.listener;
        if (listener != null) {
            listener.onAction();
        }
        dialog.dismissAllowingStateLoss();
    }
}
