/*
 * Turns layout ac into typed view references for the expression unlock page. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and pass it to bind.
 * bind finds sixteen ids in turn and throws a NullPointerException naming the resource of the
 * first one missing. Only after every check passes is the root cast to ConstraintLayout and the
 * binding built, so a binding returned by bind holds no null view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView;

/** View binding of the AI expression unlock page (R.layout.ac). */
public final class AiExpressionUnlockBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout bottomSheet;
    public final AppCompatImageView btnBack;
    public final LinearLayout btnUnlock;
    public final AppCompatImageView ivImage;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final PhotoFaceSelectionView faceSelectionView;
    public final FrameLayout frameContainer;
    public final View divider;
    public final AppCompatImageView ivProBadge;
    public final CircularProgressView progressView;
    public final View notchView;
    public final View bottomSpace;

    /**
     * Does no lookup or check; bind is the path that guarantees non-null fields.
     */
    public AiExpressionUnlockBinding(ConstraintLayout rootView, ConstraintLayout bottomSheet, AppCompatImageView btnBack, LinearLayout btnUnlock, AppCompatImageView ivImage, CoordinatorLayout coordinator, RecyclerView recyclerView, PhotoFaceSelectionView faceSelectionView, FrameLayout frameContainer, View divider, AppCompatImageView ivProBadge, CircularProgressView progressView, View notchView, View bottomSpace) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.btnBack = btnBack;
        this.btnUnlock = btnUnlock;
        this.ivImage = ivImage;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.faceSelectionView = faceSelectionView;
        this.frameContainer = frameContainer;
        this.divider = divider;
        this.ivProBadge = ivProBadge;
        this.progressView = progressView;
        this.notchView = notchView;
        this.bottomSpace = bottomSpace;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * parent.
     */
    public static AiExpressionUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only so the root gets layout params that fit it; attachToParent
     * true with a null parent throws from addView.
     */
    public static AiExpressionUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When several ids are missing, only the earliest in this order is reported, starting with du
     * for the bottom sheet.
     */
    public static AiExpressionUnlockBinding bind(View rootView) {
        ConstraintLayout bottomSheet = rootView.findViewById(R.id.du);
        if (bottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.du));
        }
        // Ids ec, fp, i7, p5 and qg are also used by the age unlock binding for its back button,
        // unlock button, photo, face selection view and container; each binding searches only its
        // own root, so the shared numbers do not clash.
        AppCompatImageView btnBack = rootView.findViewById(R.id.ec);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ec));
        }
        // Here fp must be a LinearLayout, while the age unlock layout holds a ConstraintLayout
        // under the same id; the typed assignment casts, so a view of the wrong class throws
        // ClassCastException rather than the NullPointerException below.
        LinearLayout btnUnlock = rootView.findViewById(R.id.fp);
        if (btnUnlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fp));
        }
        AppCompatImageView ivImage = rootView.findViewById(R.id.i7);
        if (ivImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.i7));
        }
        ConstraintLayout unused_j0 = rootView.findViewById(R.id.j0);
        if (unused_j0 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.j0));
        }
        CoordinatorLayout coordinator = rootView.findViewById(R.id.l4);
        if (coordinator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.l4));
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.p1);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.p1));
        }
        PhotoFaceSelectionView faceSelectionView = rootView.findViewById(R.id.p5);
        if (faceSelectionView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.p5));
        }
        FrameLayout frameContainer = rootView.findViewById(R.id.qg);
        if (frameContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.qg));
        }
        View divider = rootView.findViewById(R.id.ri);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ri));
        }
        AppCompatImageView ivProBadge = rootView.findViewById(R.id.un);
        if (ivProBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.un));
        }
        // In this layout a51 is kept as the progress view, and its type must be
        // CircularProgressView for the cast to succeed.
        CircularProgressView progressView = rootView.findViewById(R.id.a51);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a51));
        }
        View notchView = rootView.findViewById(R.id.a9h);
        if (notchView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a9h));
        }
        AppCompatTextView unused_ae2 = rootView.findViewById(R.id.ae2);
        if (unused_ae2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ae2));
        }
        AppCompatTextView unused_ai7 = rootView.findViewById(R.id.ai7);
        if (unused_ai7 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ai7));
        }
        View bottomSpace = rootView.findViewById(R.id.ak4);
        if (bottomSpace == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ak4));
        }
        // rootView is cast to ConstraintLayout only after all sixteen checks pass, and the cast
        // throws ClassCastException if the layout's root is another type.
        return new AiExpressionUnlockBinding((ConstraintLayout) rootView, bottomSheet, btnBack, btnUnlock, ivImage, coordinator, recyclerView, faceSelectionView, frameContainer, divider, ivProBadge, progressView, notchView, bottomSpace);
    }
}
