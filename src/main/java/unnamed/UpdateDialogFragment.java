/*
 * Shows an update dialog. onCreateView inflates the layout and stores its root, button and title
 * in binding, throwing if any of three required child views is missing. onViewCreated then centers
 * the window, sets its animation, makes this fragment the button's click listener and highlights
 * part of the title. onStart may also open the WhatsNew screen when the host is MainActivity and
 * AppPreferences.isEnabledByDefault() returns true. A button click dismisses the dialog and, when
 * updateListener is set, logs an analytics event and starts the host's update flow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$UpdateListener;

public final class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Assigned from outside; while it is null a click only dismisses the dialog.
     */
    public MainActivity$UpdateListener updateListener;
    /**
     * Set only in onCreateView. onViewCreated and onClick throw through
     * throwUninitializedPropertyAccess if it is still null.
     */
    public UpdateDialogBinding binding;

    @Override
    public final void onStart() {
        super.onStart();
        MainActivity activity;
        Context context = getContext();
        // Any other context, including null when the fragment is detached, skips the WhatsNew
        // screen.
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            if (AppPreferences.isEnabledByDefault()) {
                WhatsNewFragment.companion.getClass();
                WhatsNewFragment.Companion.show(activity);
            }
        }
    }

    @Override
    public final String getAnalyticsName() {
        return TAG;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent and without attaching, and the container
        // argument is not used.
        View view = getLayoutInflater().inflate(
                R.layout.df, null, false);
        // id always holds the ID being looked up, so the exception below names the first missing
        // view.
        int id = R.id.hq;
        Button button = (Button) ViewFinder.findChildViewById(id, view);
        if (button != null) {
            id = R.id.aii;
            TextView title = (TextView) ViewFinder.findChildViewById(id, view);
            if (title != null) {
                id = R.id.aij;
                // The message view is only required to exist; binding keeps just the root, the
                // button and the title.
                TextView message = (TextView) ViewFinder.findChildViewById(id, view);
                if (message != null) {
                    binding = new UpdateDialogBinding(
                            (FrameLayout) view, button, title);
                    FrameLayout frameLayout = (FrameLayout) view;
                    Preconditions.checkNotNullExpressionValue(frameLayout, StringDecoder.decode("", ""));
                    return frameLayout;
                }
            }
        }
        // Reached when any lookup returned null; the resource name of that ID goes into the
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // Throws when there is no dialog or window, so this method needs the dialog to exist.
        Preconditions.checkNotNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        // These changes go into the attributes object the window returned.
        params.gravity = 17;
        params.windowAnimations = R.style.h4;
        UpdateDialogBinding binding1 = this.binding;
        if (binding1 == null) {
            Preconditions.throwUninitializedPropertyAccess(StringDecoder.decode("", ""));
            throw null;
        }
        ((Button) binding1.button).setOnClickListener(this);
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        // Reads binding again under the same null check before it uses the title.
        binding1 = this.binding;
        if (binding1 == null) {
            Preconditions.throwUninitializedPropertyAccess(StringDecoder.decode("", ""));
            throw null;
        }
        String title = (StringDecoder.decode("", ""));
        TextView textView = (TextView) binding1.title;
        String string = (StringDecoder.decode("", ""));
        int parseColor = Color.parseColor((StringDecoder.decode("", "")));
        viewUtils.getClass();
        // Colors the given string inside the title text with the parsed color.
        ViewUtils.highlightText(textView, string, parseColor);
    }

    @Override
    public final void onClick(View v) {
        Preconditions.checkNotNullParameter(v, "");
        UpdateDialogBinding binding = this.binding;
        if (binding == null) {
            Preconditions.throwUninitializedPropertyAccess(StringDecoder.decode("", ""));
            throw null;
        }
        // Clicks on any view other than the bound button are ignored.
        if (v.getId() == ((Button) binding.button).getId()) {
            // The dialog is dismissed before the event is logged and the update flow starts.
            dismissSafely();
            final MainActivity$UpdateListener updateListener = this.updateListener;
            if (updateListener != null) {
                FirebaseEventLogger.logActionWithLabel(updateListener.activity, AnalyticsEvent.UPDATE_DIALOG_CLICK, StringDecoder.decode("", ""));
                final MainActivity mainActivity = updateListener.activity;
                UpdateManager updateManager = mainActivity.updateManager;
                // Without an update manager on the host, the click only dismisses and logs.
                if (updateManager != null) {
                    // Required-property check of the update options; both properties are always set here
                    byte setProperties = (byte) ((byte) ((byte) 1 | 2) | 2);
                    if (setProperties != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((setProperties & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((setProperties & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    AppUpdateOptionsValue appUpdateOptions = new AppUpdateOptionsValue(true);
                    // Starts the flow with the listener's callback, the host activity and the
                    // options just built.
                    updateManager.startUpdateFlow(updateListener.listener, mainActivity, appUpdateOptions);
                }
            }
        }
    }
}
