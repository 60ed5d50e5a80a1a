/*
 * Click listener that, when the fragment's K() check passes, removes the OptionListFragment from
 * the manager that the fragment's h0() returns, via DialogLauncher.removeFragmentByClass.
 */
package unnamed;

import android.view.View;

/** The language page's back button: the page closes. */
public final class BackClickListener implements View.OnClickListener {
    public final OptionListFragment fragment;
    public final int kind;

    public BackClickListener(OptionListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.K()) {
            DialogLauncher.removeFragmentByClass(this.fragment.h0(), OptionListFragment.class);
        }
    }
}
