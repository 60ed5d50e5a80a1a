/*
 * Holds direct references to the fourteen views of the muscle result page, so callers don't look
 * them up again. inflate builds the layout and hands its root to bind. bind finds thirteen
 * children by id in a fixed order, and the root itself fills the fourteenth field. The first id
 * that isn't found stops the lookups and throws a NullPointerException naming that id's resource,
 * so a layout that loses or renames one of these views fails when it is bound, not later when the
 * field is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the muscle result page (R.layout.ai). */
public final class AiMuscleResultBinding {

    /**
     * The layout's root view; bind casts the passed root to ConstraintLayout, so a layout with any
     * other root class fails with ClassCastException.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivHome;
    public final LinearLayout linearLayoutRemoveWaterMieBottom;
    public final ConstraintLayout layoutResult;
    public final FrameLayout fragmentContainer;
    public final FrameLayout frameContainer;
    public final ShapeableImageView ivResult;
    public final LinearLayout linearLayoutShare;
    public final ShapeableImageView ivRemoveWatermark;
    public final RecyclerView recyclerView;
    public final View topSpace;
    public final AppCompatTextView tvBanner;
    public final AppCompatImageView ivSample;

    /**
     * Stores the views exactly as given; only bind checks each one for null first, and calling the
     * constructor directly has no such check.
     */
    public AiMuscleResultBinding(ConstraintLayout root, AppCompatImageView ivBack, AppCompatImageView ivHome, LinearLayout linearLayoutRemoveWaterMieBottom, ConstraintLayout layoutResult, FrameLayout fragmentContainer, FrameLayout frameContainer, ShapeableImageView ivResult, LinearLayout linearLayoutShare, ShapeableImageView ivRemoveWatermark, RecyclerView recyclerView, View topSpace, AppCompatTextView tvBanner, AppCompatImageView ivSample) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.linearLayoutRemoveWaterMieBottom = linearLayoutRemoveWaterMieBottom;
        this.layoutResult = layoutResult;
        this.fragmentContainer = fragmentContainer;
        this.frameContainer = frameContainer;
        this.ivResult = ivResult;
        this.linearLayoutShare = linearLayoutShare;
        this.ivRemoveWatermark = ivRemoveWatermark;
        this.recyclerView = recyclerView;
        this.topSpace = topSpace;
        this.tvBanner = tvBanner;
        this.ivSample = ivSample;
    }

    /**
     * Returns the same root that was inflated or passed to bind; every other field was found by id
     * beneath it.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static AiMuscleResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params to the inflater. Attaching is a separate
     * addView done here when attachToParent is true, before bind runs.
     */
    public static AiMuscleResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is cast to the class of its field, so a view of a different class in the layout
     * throws ClassCastException instead of the missing-view error.
     */
    public static AiMuscleResultBinding bind(View rootView) {
        // id is set just before each lookup, so after a break it still holds the id of the view
        // that was not found.
        int id = 0;
        // A labelled block: every break leaves it and falls through to the throw below, and only a
        // run where all thirteen lookups succeed reaches the return.
        missing: {
            id = R.id.ec;
            AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missing;
            }
            id = R.id.fu;
            AppCompatImageView ivHome = (AppCompatImageView) rootView.findViewById(id);
            if (ivHome == null) {
                break missing;
            }
            id = R.id.go;
            LinearLayout linearLayoutRemoveWaterMieBottom = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutRemoveWaterMieBottom == null) {
                break missing;
            }
            id = R.id.jg;
            ConstraintLayout layoutResult = (ConstraintLayout) rootView.findViewById(id);
            if (layoutResult == null) {
                break missing;
            }
            id = R.id.qd;
            FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missing;
            }
            id = R.id.qg;
            FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
            if (frameContainer == null) {
                break missing;
            }
            id = R.id.sm;
            ShapeableImageView ivResult = (ShapeableImageView) rootView.findViewById(id);
            if (ivResult == null) {
                break missing;
            }
            id = R.id.yl;
            LinearLayout linearLayoutShare = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutShare == null) {
                break missing;
            }
            id = R.id.a7_;
            ShapeableImageView ivRemoveWatermark = (ShapeableImageView) rootView.findViewById(id);
            if (ivRemoveWatermark == null) {
                break missing;
            }
            id = R.id.a9q;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.acx;
            View topSpace = (View) rootView.findViewById(id);
            if (topSpace == null) {
                break missing;
            }
            id = R.id.ahc;
            AppCompatTextView tvBanner = (AppCompatTextView) rootView.findViewById(id);
            if (tvBanner == null) {
                break missing;
            }
            id = R.id.ahd;
            AppCompatImageView ivSample = (AppCompatImageView) rootView.findViewById(id);
            if (ivSample == null) {
                break missing;
            }
            // All lookups succeeded here; the arguments follow the same order as the fields and
            // the constructor parameters.
            return new AiMuscleResultBinding((ConstraintLayout) rootView, ivBack, ivHome, linearLayoutRemoveWaterMieBottom, layoutResult, fragmentContainer, frameContainer, ivResult, linearLayoutShare, ivRemoveWatermark, recyclerView, topSpace, tvBanner, ivSample);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // For example, a layout without the first view reports R.id.ec, and no later lookup is
        // tried.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
