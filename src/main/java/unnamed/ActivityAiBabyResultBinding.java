/*
 * Holds typed references to the baby result page's views from R.layout.a7. inflate creates the
 * layout and passes its root to bind, which looks up each required child by id and builds the
 * binding, or throws naming the first id it could not find. The root itself is stored as a
 * ConstraintLayout, so bind expects the layout's root to be one.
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

/** View binding of the baby result page (R.layout.a7). */
public final class ActivityAiBabyResultBinding {

    /**
     * The inflated layout's root, which getRoot returns.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivHome;
    public final ConstraintLayout layoutResult;
    public final FrameLayout frameContainer;
    public final ShapeableImageView ivResult;
    public final AppCompatImageView ivParentFirst;
    public final AppCompatImageView ivParentSecond;
    public final LinearLayout layoutShare;
    public final RecyclerView rvShare;
    public final View viewNotch;

    public ActivityAiBabyResultBinding(ConstraintLayout root, AppCompatImageView ivBack, AppCompatImageView ivHome, ConstraintLayout layoutResult, FrameLayout frameContainer, ShapeableImageView ivResult, AppCompatImageView ivParentFirst, AppCompatImageView ivParentSecond, LinearLayout layoutShare, RecyclerView rvShare, View viewNotch) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.layoutResult = layoutResult;
        this.frameContainer = frameContainer;
        this.ivResult = ivResult;
        this.ivParentFirst = ivParentFirst;
        this.ivParentSecond = ivParentSecond;
        this.layoutShare = layoutShare;
        this.rvShare = rvShare;
        this.viewNotch = viewNotch;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    public static ActivityAiBabyResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAiBabyResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand afterwards, so bind receives the
        // layout's own root rather than the parent. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.a7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAiBabyResultBinding bind(View rootView) {
        // Always holds the id currently being looked up, so after a break it names the missing
        // view in the exception message.
        int id = 0;
        // Each lookup breaks out of this labelled block on null, so only a complete set of views
        // reaches the return inside it. The checks run in a fixed order, and the first missing id
        // wins.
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
            id = R.id.jg;
            ConstraintLayout layoutResult = (ConstraintLayout) rootView.findViewById(id);
            if (layoutResult == null) {
                break missing;
            }
            id = R.id.qd;
            FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
            if (frameContainer == null) {
                break missing;
            }
            id = R.id.sm;
            ShapeableImageView ivResult = (ShapeableImageView) rootView.findViewById(id);
            if (ivResult == null) {
                break missing;
            }
            id = R.id.vq;
            AppCompatImageView ivParentFirst = (AppCompatImageView) rootView.findViewById(id);
            if (ivParentFirst == null) {
                break missing;
            }
            id = R.id.vr;
            AppCompatImageView ivParentSecond = (AppCompatImageView) rootView.findViewById(id);
            if (ivParentSecond == null) {
                break missing;
            }
            id = R.id.yl;
            LinearLayout layoutShare = (LinearLayout) rootView.findViewById(id);
            if (layoutShare == null) {
                break missing;
            }
            id = R.id.a9q;
            RecyclerView rvShare = (RecyclerView) rootView.findViewById(id);
            if (rvShare == null) {
                break missing;
            }
            id = R.id.acx;
            View viewNotch = (View) rootView.findViewById(id);
            if (viewNotch == null) {
                break missing;
            }
            // The root is cast rather than looked up, so a root of another type throws
            // ClassCastException instead of the NullPointerException below.
            return new ActivityAiBabyResultBinding((ConstraintLayout) rootView, ivBack, ivHome, layoutResult, frameContainer, ivResult, ivParentFirst, ivParentSecond, layoutShare, rvShare, viewNotch);
        }
        // getResourceName turns the numeric id into its resource entry name, so the message names
        // the view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
