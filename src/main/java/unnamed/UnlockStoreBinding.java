/*
 * Wraps the views of a store item's rewarded unlock sheet. inflate builds the layout and passes it
 * to bind, which looks up eight child views by id and hands them, with the root, to the private
 * constructor. So a binding exists only once every required child view has been found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the rewarded unlock sheet of a store item (R.layout.unlock_store). */
public final class UnlockStoreBinding {
    public final ConstraintLayout rootLayout;
    public final TextView cancelButton;
    public final ConstraintLayout premiumButton;
    public final ConstraintLayout watchAdButton;
    public final AppCompatImageView watchAdIcon;
    public final ProgressBar loadingProgress;
    public final AppCompatTextView watchAdText;
    public final AppCompatTextView watchAdHint;
    public final AppCompatTextView unlockTextView;

    private UnlockStoreBinding(ConstraintLayout rootLayout, TextView cancelButton, ConstraintLayout premiumButton, ConstraintLayout watchAdButton, AppCompatImageView watchAdIcon, ProgressBar loadingProgress, AppCompatTextView watchAdText, AppCompatTextView watchAdHint, AppCompatTextView unlockTextView) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.premiumButton = premiumButton;
        this.watchAdButton = watchAdButton;
        this.watchAdIcon = watchAdIcon;
        this.loadingProgress = loadingProgress;
        this.watchAdText = watchAdText;
        this.watchAdHint = watchAdHint;
        this.unlockTextView = unlockTextView;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static UnlockStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the call returns the sheet's own root rather than
        // the parent; addView then attaches it. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.unlock_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnlockStoreBinding bind(View rootView) {
        // Every id is checked before anything is built, so a layout missing one fails with a
        // NullPointerException naming that resource. The id order matches the constructor's
        // arguments after the root.
        int[] ids = {R.id.em, R.id.g6, R.id.hs, R.id.aix, R.id.va, R.id.agk, R.id.agl, R.id.aiy};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The root view itself is cast to ConstraintLayout, so a layout with another top-level
        // view type throws ClassCastException.
        return new UnlockStoreBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.em), rootView.findViewById(R.id.g6), rootView.findViewById(R.id.hs), rootView.findViewById(R.id.aix), rootView.findViewById(R.id.va), rootView.findViewById(R.id.agk), rootView.findViewById(R.id.agl), rootView.findViewById(R.id.aiy));
    }
}
