/*
 * Holds the views of the expression result layout R.layout.ab: the root plus eight required
 * children. inflate inflates without attaching, optionally adds the root to the parent itself and
 * passes it to bind. bind looks each child up by id in a fixed order and throws
 * NullPointerException with the resource name of the first one missing, so a layout edit that
 * drops or renames an id fails here instead of later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of R.layout.ab: expression result screen. */
public final class ExpressionBinding {

    /**
     * The inflated root itself; rootLayout is a separate inner ConstraintLayout found by id.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final AppCompatImageView homeButton;
    public final ConstraintLayout rootLayout;
    public final FrameLayout fragmentContainer;
    public final ShapeableImageView imageView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    /**
     * Kept as a plain View, so its element in the layout can be any view type.
     */
    public final View topSpacer;

    public ExpressionBinding(ConstraintLayout root, AppCompatImageView backButton, AppCompatImageView homeButton, ConstraintLayout rootLayout, FrameLayout fragmentContainer, ShapeableImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, View topSpacer) {
        this.root = root;
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.topSpacer = topSpacer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for a detached inflate: null parent, nothing attached.
     */
    public static ExpressionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExpressionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps bind working on the layout root; with
        // attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.ab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the whole tree under rootView, so an id reused deeper in the layout
     * would match the first view found.
     */
    public static ExpressionBinding bind(View rootView) {
        AppCompatImageView backButton = rootView.findViewById(R.id.ec);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ec));
        }
        AppCompatImageView homeButton = rootView.findViewById(R.id.fu);
        if (homeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fu));
        }
        ConstraintLayout rootLayout = rootView.findViewById(R.id.jg);
        if (rootLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.jg));
        }
        FrameLayout fragmentContainer = rootView.findViewById(R.id.qd);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.qd));
        }
        ShapeableImageView imageView = rootView.findViewById(R.id.sm);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sm));
        }
        LinearLayout linearLayout = rootView.findViewById(R.id.yl);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.yl));
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.a9q);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a9q));
        }
        View topSpacer = rootView.findViewById(R.id.acx);
        if (topSpacer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.acx));
        }
        // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
        // otherwise.
        return new ExpressionBinding((ConstraintLayout) rootView, backButton, homeButton, rootLayout, fragmentContainer, imageView, linearLayout, recyclerView, topSpacer);
    }
}
