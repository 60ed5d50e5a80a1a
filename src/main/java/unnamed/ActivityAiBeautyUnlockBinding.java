/*
 * Builds the typed view holder for layout a9: inflate turns the layout into a view tree, adds it
 * to a parent if asked, and hands the root to bind. bind looks up each child by id, stops with a
 * NullPointerException naming the first id it cannot find, and passes the found views to the
 * constructor. After that the instance holds fixed references, and getRoot returns the tree's root
 * for use as the content view or as a child of another view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView;

/** View binding of the AI beauty unlock page (R.layout.a9). */
public final class ActivityAiBeautyUnlockBinding {
    /**
     * The root of the inflated tree, the same object bind received, cast to ConstraintLayout;
     * getRoot returns this field.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final ConstraintLayout btEdit;
    public final LinearLayout btReset;
    public final AppCompatImageView ivPreview;
    public final PhotoFaceSelectionView faceSelectionView;
    public final FrameLayout flLoading;
    public final ProgressBar ivLoading;
    public final View notchView;
    public final AppCompatTextView tvAdTips;
    public final AppCompatTextView tvEdit;
    public final AppCompatTextView tvReset;
    public final View bottomView;

    /**
     * Stores the views as given, with no null or type checks; only bind checks that every argument
     * was found, so a direct caller must make sure of that itself.
     */
    public ActivityAiBeautyUnlockBinding(ConstraintLayout rootView, AppCompatImageView ivBack, ConstraintLayout btEdit, LinearLayout btReset, AppCompatImageView ivPreview, PhotoFaceSelectionView faceSelectionView, FrameLayout flLoading, ProgressBar ivLoading, View notchView, AppCompatTextView tvAdTips, AppCompatTextView tvEdit, AppCompatTextView tvReset, View bottomView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.btEdit = btEdit;
        this.btReset = btReset;
        this.ivPreview = ivPreview;
        this.faceSelectionView = faceSelectionView;
        this.flLoading = flLoading;
        this.ivLoading = ivLoading;
        this.notchView = notchView;
        this.tvAdTips = tvAdTips;
        this.tvEdit = tvEdit;
        this.tvReset = tvReset;
        this.bottomView = bottomView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root comes back detached; with a null
     * parent the inflater has no parent from which to build the root's layout params.
     */
    public static ActivityAiBeautyUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and addView does the attaching afterwards, so a
     * given parent only supplies layout params during inflation; if attachToParent is true and
     * parent is null, addView throws a NullPointerException.
     */
    public static ActivityAiBeautyUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works the same on a detached root and a just-attached one, because each lookup
        // searches only rootView's own subtree.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and the first missing id ends the bind; for example, if both fp
     * and afl are absent, the exception names fp. The root must itself be a ConstraintLayout
     * because it is cast at the end.
     */
    public static ActivityAiBeautyUnlockBinding bind(View rootView) {
        // findViewById's generic result is assigned straight to the typed local, so a view of
        // another class throws ClassCastException here instead of being reported as missing.
        AppCompatImageView ivBack = rootView.findViewById(R.id.ec);
        if (ivBack == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // names the view that is missing.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ec));
        }
        ConstraintLayout btEdit = rootView.findViewById(R.id.fp);
        if (btEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fp));
        }
        LinearLayout btReset = rootView.findViewById(R.id.ga);
        if (btReset == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ga));
        }
        AppCompatImageView ivPreview = rootView.findViewById(R.id.i7);
        if (ivPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.i7));
        }
        ConstraintLayout unused_j0 = rootView.findViewById(R.id.j0);
        if (unused_j0 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.j0));
        }
        PhotoFaceSelectionView faceSelectionView = rootView.findViewById(R.id.p5);
        if (faceSelectionView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.p5));
        }
        FrameLayout flLoading = rootView.findViewById(R.id.qg);
        if (flLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.qg));
        }
        ProgressBar ivLoading = rootView.findViewById(R.id.va);
        if (ivLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.va));
        }
        View notchView = rootView.findViewById(R.id.a3v);
        if (notchView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a3v));
        }
        CircularProgressView unused_a51 = rootView.findViewById(R.id.a51);
        if (unused_a51 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a51));
        }
        AppCompatTextView tvAdTips = rootView.findViewById(R.id.afj);
        if (tvAdTips == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.afj));
        }
        AppCompatTextView tvEdit = rootView.findViewById(R.id.afl);
        if (tvEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.afl));
        }
        AppCompatTextView tvReset = rootView.findViewById(R.id.agt);
        if (tvReset == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.agt));
        }
        AppCompatTextView unused_agu = rootView.findViewById(R.id.agu);
        if (unused_agu == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.agu));
        }
        AppCompatTextView unused_ai7 = rootView.findViewById(R.id.ai7);
        if (unused_ai7 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ai7));
        }
        View bottomView = rootView.findViewById(R.id.ajz);
        if (bottomView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ajz));
        }
        // The root cast runs only after every lookup has succeeded, so a missing child is reported
        // before a wrong root type. Arguments are matched by position, and some share a type
        // (ivBack and ivPreview; tvAdTips, tvEdit and tvReset; notchView and bottomView), so
        // swapping two of them would still compile.
        return new ActivityAiBeautyUnlockBinding((ConstraintLayout) rootView, ivBack, btEdit, btReset, ivPreview, faceSelectionView, flLoading, ivLoading, notchView, tvAdTips, tvEdit, tvReset, bottomView);
    }
}
