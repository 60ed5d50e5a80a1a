/*
 * Dialog fragment with a text field plus cancel and confirm buttons that opens with the keyboard
 * showing. T inflates the layout and builds binding. d0 then styles the buttons, disables confirm
 * while the field is empty, raises the keyboard, and attaches a text watcher and click listeners.
 * onDismiss clears binding, and t0 adjusts the window flags so the dialog can take keyboard input.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class SoftInputDialogFragment extends BaseDialogFragment {
    /**
     * Set in T and cleared in onDismiss; the text watcher checks it for null because of that
     * clearing.
     */
    public MergedViewBinding binding;

    public SoftInputDialogFragment() {
    }

    @Override
    public final String getAnalyticsName() {
        return StringCodec.decode("", "");
    }

    /**
     * Inflates with no parent, so layout params from container are not applied to the root.
     */
    @Override
    public final View T(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics3.e(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_input, null, false);
        // missingId advances with each lookup, so the exception names the first view that was not
        // found.
        int missingId = R.id.tv_cancel;
        TextView cancelView = (TextView) ViewFinder.findView(R.id.tv_cancel, view);
        if (cancelView != null) {
            missingId = R.id.tv_confirm;
            TextView confirmView = (TextView) ViewFinder.findView(R.id.tv_confirm, view);
            if (confirmView != null) {
                missingId = R.id.et_input;
                EditText editText = (EditText) ViewFinder.findView(R.id.et_input, view);
                if (editText != null) {
                    // The cast holds only while the layout root is a LinearLayout.
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new MergedViewBinding(root, cancelView, confirmView, editText, 0);
                    return root;
                }
            }
        }
        String d = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(d);
    }

    @Override
    public final void d0(View view, Bundle savedInstanceState) {
        Intrinsics3.e(view, "view");
        MergedViewBinding viewBinding = this.binding;
        Intrinsics3.b(viewBinding);
        Context context = j0();
        // firstView later gets the cancel listener and secondView the confirm listener; both are
        // styled here first.
        ViewUtils.toUpperCaseText((TextView) viewBinding.firstView, context);
        viewBinding = this.binding;
        Intrinsics3.b(viewBinding);
        context = j0();
        ViewUtils.toUpperCaseText((TextView) viewBinding.secondView, context);
        Bundle bundle = getArguments();
        DialogLauncher.ParcelableBase params = (DialogLauncher.ParcelableBase) (bundle != null
                ? bundle.getParcelable(StringCodec.decode("", "")) : null);
        viewBinding = this.binding;
        Intrinsics3.b(viewBinding);
        Editable text = ((EditText) viewBinding.thirdView).getText();
        // Only an existing empty field starts the confirm button disabled; a field that already
        // holds text keeps the layout's own state.
        if (text != null && text.length() == 0) {
            viewBinding = this.binding;
            Intrinsics3.b(viewBinding);
            ((TextView) viewBinding.secondView).setClickable(false);
            viewBinding = this.binding;
            Intrinsics3.b(viewBinding);
            ((TextView) viewBinding.secondView).setEnabled(false);
            viewBinding = this.binding;
            Intrinsics3.b(viewBinding);
            // Alpha 76 of 255 makes the disabled text about 30% opaque.
            int color = Color.argb(76, 29, 233, 182);
            ((TextView) viewBinding.secondView).setTextColor(color);
        }
        Context context2 = j0();
        viewBinding = this.binding;
        Intrinsics3.b(viewBinding);
        ((InputMethodManager) context2.getSystemService("input_method"))
                .showSoftInput((EditText) viewBinding.thirdView, 0);
        // This second service lookup is the one kept and handed to the cancel and confirm
        // listeners.
        Object systemService = j0().getSystemService(StringCodec.decode("", ""));
        Intrinsics3.c(systemService, StringCodec.decode("",
                ""));
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        viewBinding = this.binding;
        Intrinsics3.b(viewBinding);
        ((EditText) viewBinding.thirdView).requestFocus();
        // Flag 1 is SHOW_FORCED, which asks for the keyboard without a user action. Focus is
        // requested just before so the keyboard attaches to the field.
        inputMethodManager.toggleSoftInput(1, 0);
        viewBinding = this.binding;
        Intrinsics3.b(viewBinding);
        // Enables the confirm button only while the input is not empty.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                Intrinsics3.e(editable, StringCodec.decode("", ""));
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                Intrinsics3.e(sequence, StringCodec.decode("", ""));
            }

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                Intrinsics3.e(sequence, StringCodec.decode("", ""));
                // Only the length matters: any non-empty text enables confirm, and clearing the
                // text disables it again.
                int length = sequence.toString().length();
                SoftInputDialogFragment fragment = SoftInputDialogFragment.this;
                if (length > 0) {
                    MergedViewBinding current = fragment.binding;
                    if (current != null) {
                        ((TextView) current.secondView).setClickable(true);
                    }
                    MergedViewBinding current1 = fragment.binding;
                    if (current1 != null) {
                        ((TextView) current1.secondView).setEnabled(true);
                    }
                    Resources resources = fragment.j0().getResources();
                    if (resources != null) {
                        // The enabled color comes from a resource. The empty branch below uses
                        // translucent black (alpha 66 of 255), not the color set when the dialog
                        // opened.
                        int color = resources.getColor(R.color.input_confirm_enabled);
                        MergedViewBinding current2 = fragment.binding;
                        if (current2 != null) {
                            ((TextView) current2.secondView).setTextColor(color);
                        }
                    }
                } else {
                    MergedViewBinding current = fragment.binding;
                    if (current != null) {
                        ((TextView) current.secondView).setClickable(false);
                    }
                    MergedViewBinding current1 = fragment.binding;
                    if (current1 != null) {
                        ((TextView) current1.secondView).setEnabled(false);
                    }
                    MergedViewBinding current2 = fragment.binding;
                    if (current2 != null) {
                        ((TextView) current2.secondView).setTextColor(Color.argb(66, 0, 0, 0));
                    }
                }
            }
        };
        ((EditText) viewBinding.thirdView).addTextChangedListener(textWatcher);
        viewBinding = this.binding;
        Intrinsics3.b(viewBinding);
        // Both listeners get the same InputMethodManager and this fragment.
        InputCancelListener cancelListener = new InputCancelListener(inputMethodManager, this, 1);
        ((TextView) viewBinding.firstView).setOnClickListener(cancelListener);
        viewBinding = this.binding;
        Intrinsics3.b(viewBinding);
        InputConfirmListener confirmListener = new InputConfirmListener(inputMethodManager, this, 1);
        ((TextView) viewBinding.secondView).setOnClickListener(confirmListener);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics3.e(dialogInterface, "dialog");
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics3.e(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Clearing binding releases the views, so code that still holds this fragment must check
        // for null, as the text watcher does.
        this.binding = null;
    }

    @Override
    public final Dialog t0(Bundle savedInstanceState) {
        // The base dialog is reused; only its window is adjusted.
        Dialog dialog = super.t0(savedInstanceState);
        Window window = dialog.getWindow();
        Intrinsics3.b(window);
        // 0x20008 is FLAG_NOT_FOCUSABLE plus FLAG_ALT_FOCUSABLE_IM. Clearing both lets the dialog
        // window take focus and show the keyboard over itself.
        window.clearFlags(0x20008);
        window = dialog.getWindow();
        Intrinsics3.b(window);
        // Mode 4 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard appears when the window gains
        // focus.
        window.setSoftInputMode(4);
        return dialog;
    }
}
