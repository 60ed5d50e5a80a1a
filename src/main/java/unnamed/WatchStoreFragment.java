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
 * The store dialog of an item a rewarded ad or pro unlocks: besides the pro button it has a
 * watch-an-ad button (watchStr) that opens the rewarded unlock page (FragmentNavigator.openUnlockPage,
 * which tells the host through its EventViewModel once the ad rewarded). DialogLauncher
 * .showStoreFragmentWithStrings opens it with both button texts.
 */
public final class WatchStoreFragment extends StoreDialogFragment {
    /** The watch-an-ad button's text. */
    public String watchStr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        TextView watchView = root.findViewById(R.id.shareda_store_watch);
        watchView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(watchStr)) {
            watchView.setText(watchStr);
        }
        watchView.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.shareda_store_watch) {
            FragmentActivity activity = getActivity();
            dismissAllowingStateLoss();
            if (activity != null) {
                FragmentNavigator.openUnlockPage(activity, getArguments());
            }
            return;
        }
        super.onClick(view);
    }
}
