package unnamed;

import androidx.lifecycle.Observer;

/**
 * The adjust page's answer to a page over it closing (a pro or unlock page reports its tag): the
 * tool list redraws, so a tool that is now unlocked shows so.
 */
public final class PageEventObserver implements Observer<Object> {
    public final ImageAdjustFragment fragment;

    public PageEventObserver(ImageAdjustFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object pageTag) {
        if (fragment.isAdded() && fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
