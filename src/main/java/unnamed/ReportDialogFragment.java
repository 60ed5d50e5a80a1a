/*
 * A dialog that shows a title and a count label taken from its arguments and offers cancel and
 * report buttons. onCreateView inflates the layout and builds the binding. onViewCreated fills in
 * the texts, applies the typeface and uppercase styling, and reads a Parcelable payload from the
 * arguments. onClick then either logs and dismisses, or dismisses and opens a
 * SoftInputDialogFragment that carries the count text and that payload. The binding exists only
 * between onCreateView and onDestroyView, and onViewCreated and onClick depend on it being set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class ReportDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = StringDecoder.decode("", "");
    public EditorBinding binding;
    /**
     * Set from the arguments in onViewCreated and passed on unchanged to the next dialog when
     * report is pressed; it is null if no arguments were supplied.
     */
    public DialogLauncher.ParcelableBase reportData;

    @Override
    public String getAnalyticsName() {
        return TAG;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.ds, null, false);
        // i holds the ID being looked up, so the exception below can name whichever child is
        // missing; each lookup overwrites it before its null check.
        int i = R.id.fz;
        Button button = (Button) ViewFinder.findChildViewById(R.id.fz, inflate);
        if (button != null) {
            i = R.id.gr;
            Button button2 = (Button) ViewFinder.findChildViewById(R.id.gr, inflate);
            if (button2 != null) {
                i = R.id.nf;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.nf, inflate);
                if (textView != null) {
                    i = R.id.st;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.st, inflate);
                    if (textView2 != null) {
                        LinearLayout rootView = (LinearLayout) inflate;
                        this.binding = new EditorBinding(rootView, button, button2, textView, textView2);
                        return rootView;
                    }
                }
            }
        }
        // Reached for the first missing child. For example, if the second button is absent, i
        // holds R.id.gr and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no view references after its view is destroyed; it stays
        // null until the next onCreateView.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        EditorBinding editorBinding = this.binding;
        // Fails if called outside the view's lifetime, after binding has been cleared.
        Preconditions.checkNotNull(editorBinding);
        Bundle bundle = getArguments();
        String str = "";
        if (bundle != null) {
            String string = bundle.getString(StringDecoder.decode("", ""), "");
            if (string != null) {
                str = string;
            }
        }
        TextView textView = (TextView) editorBinding.titleText;
        textView.setText(str);
        textView.setTypeface(ViewUtils.loadTypeface(j0()));
        String label = D().getString(2131886452);
        Bundle bundle2 = getArguments();
        // The count comes from an int argument, or 0 when there are no arguments, and
        // PathUtils2.concat joins it with the string resource and a space.
        String countLabel = PathUtils2.concat(bundle2 != null ? bundle2.getInt(StringDecoder.decode("", "")) : 0, label, " ");
        TextView textView2 = (TextView) editorBinding.countText;
        textView2.setText(countLabel);
        textView2.setTypeface(ViewUtils.loadTypeface(j0()));
        ViewUtils.toUpperCaseText((Button) editorBinding.cancelButton, j0());
        ViewUtils.toUpperCaseText((Button) editorBinding.reportButton, j0());
        Button button = (Button) editorBinding.cancelButton;
        button.setTypeface(ViewUtils.loadTypeface(j0()));
        Button button2 = (Button) editorBinding.reportButton;
        button2.setTypeface(ViewUtils.loadTypeface(j0()));
        button.setOnClickListener(this);
        button2.setOnClickListener(this);
        Bundle bundle3 = getArguments();
        this.reportData = (DialogLauncher.ParcelableBase) (bundle3 != null ? bundle3.getParcelable(StringDecoder.decode("", "")) : null);
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        Preconditions.checkNotNullParameter(dialog, "dialog");
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onDismiss(DialogInterface dialog) {
        Preconditions.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.fz) {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            dismissSafely();
        } else if (id == R.id.gr) {
            // Report path: the dialog is dismissed first. The count label is then rebuilt the same
            // way as in onViewCreated and logged after a confirm report prefix.
            dismissSafely();
            String label = getString(2131886452);
            Bundle bundle = getArguments();
            String str = PathUtils2.concat(bundle != null ? bundle.getInt(StringDecoder.decode("", "")) : 0, label, " ");
            Logger2.log(StringDecoder.decode("", ""), "confirm report/" + str);
            Context context = j0();
            StringDecoder.decode("", "");
            // The fragment's context must be an ActivityHost2; any other context makes this cast
            // throw ClassCastException.
            FragmentActivity activity = (ActivityHost2) context;
            DialogLauncher.ParcelableBase reportData = this.reportData;
            // Any existing SoftInputDialogFragment is popped by class before a new one is created
            // and shown, with the count text and the report payload as its arguments.
            FragmentNavigator.popFragmentByClass(activity, SoftInputDialogFragment.class);
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode("", ""), str);
            args.putParcelable(StringDecoder.decode("", ""), reportData);
            FragmentNavigator.<SoftInputDialogFragment>instantiateFragment(activity, SoftInputDialogFragment.class, args).showSafely(activity.getSupportFragmentManager());
        }
    }
}
