package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/**
 * The home screen's template row header ("see all", kind 2): the template store opens on its
 * first tab over the main screen, as the home's other store entries open it.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final TemplateHeaderView headerView;

    public HeaderClickListener(int kind, Context context, TemplateHeaderView headerView) {
        this.kind = kind;
        this.context = context;
        this.headerView = headerView;
    }

    @Override
    public void onClick(View view) {
        if (!(context instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) context;
        FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.CLICK, headerView.title);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), 0);
        FragmentNavigator.showFragmentInContainer(activity, StoreTemplateTabFragment.class, 0, 0, R.id.qh, bundle);
    }
}
