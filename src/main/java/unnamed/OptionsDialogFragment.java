/*
 * Shows a bottom-anchored dialog whose layout must contain four specific children, and clicking
 * the helper text view dismisses it. A string value comes from the fragment arguments or restored
 * state and is saved again when state is saved. onCreateView builds the binding that onViewCreated
 * reads, and onDestroyView clears it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class OptionsDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String ANALYTICS_NAME = StringCodec.decode("", "");

    public String savedValue;
    public DialogBinding binding;

    @Override
    public final String getAnalyticsName() {
        return ANALYTICS_NAME;
    }

    @Override
    public final boolean isMatchParentWidth() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eq, container, false);
        // Id reported if a required child view is missing
        int missingId = R.id.g2;
        // Children are checked in order, and missingId moves to each id just before its check, so
        // the exception names the first one absent.
        TextView helperView = (TextView) ViewFinder.findChildViewById(R.id.g2, view);
        if (helperView != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.v4;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.v4, view) != null) {
                missingId = R.id.ae7;
                if ((TextView) ViewFinder.findChildViewById(R.id.ae7, view) != null) {
                    missingId = R.id.ai7;
                    if ((TextView) ViewFinder.findChildViewById(R.id.ai7, view) != null) {
                        // Only the helper view and the root are kept; the other children are
                        // checked for presence only.
                        binding = new DialogBinding(0, helperView, root);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) binding.helper).setOnClickListener(this);

        // onCreate runs first in the fragment lifecycle, so when arguments exist this value
        // replaces one restored from saved state.
        if (getArguments() != null) {
            savedValue = requireArguments().getString(StringCodec.decode("", ""));
        }

        Dialog dialog = getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        // Anchors the window to the bottom and sets its animation style through the attributes
        // object.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.h4;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedValue = savedInstanceState.getString(StringCodec.decode("", ""));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringCodec.decode("", ""), savedValue);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not kept; onViewCreated must follow a new
        // onCreateView.
        binding = null;
    }

    @Override
    public final void onClick(View v) {
        // The helper view registers this listener in onViewCreated; a click dismisses the dialog.
        dismissSafely();
    }
}
