/*
 * A single click listener whose action depends on the integer mode given to the constructor. Mode
 * 0 closes a FeedbackBaseActivity. Every other mode treats the target as an EventFragment: it runs
 * the fragment's optional action callback and then opens the main fragment with a new bundle. The
 * target is cast inside each branch, so the target's type must match the mode, or the click throws
 * a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class ClickAction2 implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickAction2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                int flag = FeedbackBaseActivity.FLAG_NONE;
                ((FeedbackBaseActivity) obj).finish();
                return;
            default:
                EventFragment eventFragment = (EventFragment) obj;
                Function0Alias<WL0> callback = eventFragment.onActionClick;
                // The callback is optional; when it is null the navigation below still runs.
                if (callback != null) {
                    callback.c();
                }
                Bundle bundle = new Bundle();
                bundle.putString(Bb.c("", ""), EventFragment.source);
                bundle.putString(Bb.c("", ""), eventFragment.eventName);
                BaseBundle bundle2 = eventFragment.r;
                // The int is copied only when the fragment's bundle r exists, so otherwise the new
                // bundle lacks that key.
                if (bundle2 != null) {
                    int i2 = bundle2.getInt(Bb.c("", ""));
                    bundle.putInt(Bb.c("", ""), i2);
                }
                FragmentNavigator fragmentNavigator = FragmentNavigator.instance;
                FragmentManager fragmentManager = eventFragment.y();
                Preconditions.checkExpressionNotNull(fragmentManager, Bb.c("", ""));
                Context context = eventFragment.j0();
                Bb.c("", "");
                fragmentNavigator.getClass();
                FragmentNavigator.showMainFragment(fragmentManager, context, bundle, true);
                return;
        }
    }
}
