/*
 * Inflates the option list page layout and gathers its back and confirm buttons, option list and
 * top layout into fields. Both inflate forms end in bind, which looks each view up by id in a
 * fixed order. The first one missing stops binding with a NullPointerException that names that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of R.layout.ei: option list page. */
public final class FragmentBinding4 {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView confirmButton;
    public final RecyclerView optionList;
    public final ConstraintLayout topLayout;

    public FragmentBinding4(ConstraintLayout rootLayout, AppCompatImageView backButton, AppCompatImageView confirmButton, RecyclerView optionList, ConstraintLayout topLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.optionList = optionList;
        this.topLayout = topLayout;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static FragmentBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards. When a parent is
        // given, it still supplies the root's layout params. The one-argument inflate passes a
        // null parent and false, so nothing is added.
        View root = inflater.inflate(R.layout.ei, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBinding4 bind(View rootView) {
        AppCompatImageView backButton = rootView.findViewById(R.id.d2);
        if (backButton == null) {
            // getResourceName turns the numeric id into its full resource name for the message,
            // and it runs only on this failure path.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.d2));
        }
        AppCompatImageView confirmButton = rootView.findViewById(R.id.a3k);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a3k));
        }
        RecyclerView optionList = rootView.findViewById(R.id.a6y);
        if (optionList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a6y));
        }
        ConstraintLayout topLayout = rootView.findViewById(R.id.acg);
        if (topLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.acg));
        }
        // The root itself must be a ConstraintLayout. Otherwise the cast throws
        // ClassCastException, even after all four lookups succeed.
        return new FragmentBinding4((ConstraintLayout) rootView, backButton, confirmButton, optionList, topLayout);
    }
}
