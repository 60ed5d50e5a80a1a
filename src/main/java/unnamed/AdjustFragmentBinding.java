/*
 * Inflates or wraps the adjust panel layout and looks up its two required child views, failing
 * fast with the missing view's resource name when either is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the adjust tool panel (R.layout.e3). */
public final class AdjustFragmentBinding {

    public final ConstraintLayout root;
    public final View containerView;
    public final RecyclerView recyclerView;

    public AdjustFragmentBinding(ConstraintLayout root, View containerView, RecyclerView recyclerView) {
        this.root = root;
        this.containerView = containerView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AdjustFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdjustFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the root gets layout params from parent, then adds it by hand;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.e3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdjustFragmentBinding bind(View rootView) {
        // Holds the id being looked up, so the exception below names the first view that was not
        // found.
        int id = 0;
        missing: {
            id = R.id.m9;
            View containerView = (View) rootView.findViewById(id);
            if (containerView == null) {
                break missing;
            }
            id = R.id.acu;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missing;
            }
            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new AdjustFragmentBinding((ConstraintLayout) rootView, containerView, recyclerView);
        }
        // Reached only when a break leaves the labelled block above.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
