package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * The loading dialog's watch on the page tags: when a page over it (the pro page its footer opens)
 * closes and the user is now pro, the footer's pro offer goes away.
 */
public final class EventObserver implements Observer<Object> {
    public final FullScreenLoadingDialogFragment dialog;

    public EventObserver(FullScreenLoadingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object pageTag) {
        View footer = this.dialog.footerView;
        if (this.dialog.K() && footer != null && BillingPreferences.checkPurchaseState()) {
            ViewUtils.setVisible(footer, false);
        }
    }
}
