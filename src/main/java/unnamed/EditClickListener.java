/*
 * Removes the given fragment from its activity's fragment manager when the view is tapped.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** A tap on the photo of the plain preview page closes the page. */
public final class EditClickListener implements View.OnClickListener {
    public final int kind;
    public final EditFragment2 fragment;

    public EditClickListener(int kind, EditFragment2 fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // With no activity, or with the fragment not added, there is nothing to remove.
        // commitAllowingStateLoss lets the removal run even after the activity has saved its
        // state, where commit would throw.
        if (activity != null && fragment.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
