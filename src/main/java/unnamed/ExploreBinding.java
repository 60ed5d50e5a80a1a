/*
 * Holds the views of the explore section layout R.layout.fx, so each is looked up only once.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, then
 * hands it to bind. bind checks each required child in turn and throws NullPointerException naming
 * the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of R.layout.fx: explore section of the home list. */
public final class ExploreBinding {

    public final ConstraintLayout rootView;
    /**
     * Typed as a plain View, so bind accepts any view kind under R.id.m_.
     */
    public final View moreButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;

    public ExploreBinding(ConstraintLayout rootView, View moreButton, RecyclerView recyclerView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExploreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps bind's input the layout root; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExploreBinding bind(View rootView) {
        View moreButton = rootView.findViewById(R.id.m_);
        if (moreButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.m_));
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.a6h);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a6h));
        }
        AppCompatTextView textView = rootView.findViewById(R.id.a93);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a93));
        }
        // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
        // otherwise.
        return new ExploreBinding((ConstraintLayout) rootView, moreButton, recyclerView, textView);
    }
}
