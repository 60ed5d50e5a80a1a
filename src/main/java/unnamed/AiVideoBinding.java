/*
 * Holds the seven views of the AI video list page. inflate builds the layout and passes its root
 * to bind. bind finds six children by id, in order. The first one missing throws a
 * NullPointerException naming its resource. The root must be a ConstraintLayout for the cast when
 * the binding is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the AI video list page (R.layout.al). */
public final class AiVideoBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final ConstraintLayout buttonLayout;
    public final View emptyView;
    public final FrameLayout frameContainer;
    public final View topSpace;
    public final RecyclerView recyclerView;

    /**
     * Stores the given views unchanged; only bind checks them for null first.
     */
    public AiVideoBinding(ConstraintLayout root, AppCompatImageView backButton, ConstraintLayout buttonLayout, View emptyView, FrameLayout frameContainer, View topSpace, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.emptyView = emptyView;
        this.frameContainer = frameContainer;
        this.topSpace = topSpace;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AiVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attaching happens on the next
        // lines, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.al, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AiVideoBinding bind(View rootView) {
        // Always holds the id being looked up, so after a break the message names the view that
        // was not found.
        int id = 0;
        missing: {
            // The same id as the muscle result page's back view, so in both layouts the back view
            // carries R.id.ec.
            id = R.id.ec;
            AppCompatImageView backButton = (AppCompatImageView) rootView.findViewById(id);
            if (backButton == null) {
                break missing;
            }
            id = R.id.ez;
            ConstraintLayout buttonLayout = (ConstraintLayout) rootView.findViewById(id);
            if (buttonLayout == null) {
                break missing;
            }
            id = R.id.m_;
            // Looked up as a plain View, so any view class with this id passes the cast; the same
            // holds for topSpace.
            View emptyView = (View) rootView.findViewById(id);
            if (emptyView == null) {
                break missing;
            }
            id = R.id.qe;
            FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
            if (frameContainer == null) {
                break missing;
            }
            id = R.id.a3v;
            View topSpace = (View) rootView.findViewById(id);
            if (topSpace == null) {
                break missing;
            }
            id = R.id.ajp;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missing;
            }
            return new AiVideoBinding((ConstraintLayout) rootView, backButton, buttonLayout, emptyView, frameContainer, topSpace, recyclerView);
        }
        // Reached only through a break; getResourceName gives the missing id's package:type/name
        // for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
