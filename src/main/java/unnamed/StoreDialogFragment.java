package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The store dialog of an item the user may not use yet: its title and description, and a button
 * that opens the pro page (with the dialog's arguments, the requesting page's tag among them).
 * DialogLauncher.showStoreFragment opens it.
 */
public class StoreDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public String title;
    public String description;
    /** The pro button's text; the layout's own when null. */
    public String proStr;
    public TextView proView;

    @Override
    public String getAnalyticsName() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.shareda_store_dialog, container, false);
        Bundle args = getArguments();
        if (args != null) {
            if (title == null) {
                title = args.getString(StringDecoder.decode("", ""));
            }
            if (description == null) {
                description = args.getString(StringDecoder.decode("", ""));
            }
        }
        ((TextView) root.findViewById(R.id.shareda_store_title)).setText(title);
        ((TextView) root.findViewById(R.id.shareda_store_description)).setText(description);
        proView = root.findViewById(R.id.shareda_store_pro);
        if (!TextUtils.isEmpty(proStr)) {
            proView.setText(proStr);
        }
        proView.setOnClickListener(this);
        root.findViewById(R.id.shareda_store_close).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = getActivity();
        dismissAllowingStateLoss();
        if (activity != null && view.getId() == R.id.shareda_store_pro) {
            FragmentNavigator.openProPage(activity, getArguments());
        }
    }
}
