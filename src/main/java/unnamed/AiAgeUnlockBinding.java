/*
 * Gives the AI age unlock page typed references to the views of layout a4, so callers read fields
 * instead of repeating id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up sixteen ids in a fixed order and throws on the first that is absent, so a binding
 * returned by bind holds no null view. The root itself is cast to ConstraintLayout, so the
 * layout's top view must be one.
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

/** View binding of the AI age unlock page (R.layout.a4). */
public final class AiAgeUnlockBinding {
    /**
     * The view passed to bind as the root; getRoot returns it unchanged.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final ConstraintLayout btnUnlock;
    public final LinearLayout btnPro;
    public final AppCompatImageView ivPhoto;
    public final PhotoFaceSelectionView faceSelectionView;
    public final FrameLayout adContainer;
    public final ProgressBar progressBar;
    public final View topSpace;
    public final AppCompatTextView tvAdLabel;
    public final AppCompatTextView tvUnlock;
    public final AppCompatTextView tvProDesc;
    public final AppCompatTextView tvProTitle;
    public final View bottomSpace;

    /**
     * Only stores the references and does no lookup or null check, so code that builds a binding
     * directly rather than through bind gets whatever views it passes, null included.
     */
    public AiAgeUnlockBinding(ConstraintLayout rootView, AppCompatImageView ivBack, ConstraintLayout btnUnlock, LinearLayout btnPro, AppCompatImageView ivPhoto, PhotoFaceSelectionView faceSelectionView, FrameLayout adContainer, ProgressBar progressBar, View topSpace, AppCompatTextView tvAdLabel, AppCompatTextView tvUnlock, AppCompatTextView tvProDesc, AppCompatTextView tvProTitle, View bottomSpace) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.btnUnlock = btnUnlock;
        this.btnPro = btnPro;
        this.ivPhoto = ivPhoto;
        this.faceSelectionView = faceSelectionView;
        this.adContainer = adContainer;
        this.progressBar = progressBar;
        this.topSpace = topSpace;
        this.tvAdLabel = tvAdLabel;
        this.tvUnlock = tvUnlock;
        this.tvProDesc = tvProDesc;
        this.tvProTitle = tvProTitle;
        this.bottomSpace = bottomSpace;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is attached
     * nowhere.
     */
    public static AiAgeUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only for resolving layout params, since the attach flag
     * there is false; attachment happens afterwards through addView, and only when asked. With
     * attachToParent true and a null parent, addView throws a NullPointerException.
     */
    public static AiAgeUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView and its descendants for the id; for a missing view the
     * exception message carries the resource name from getResourceName rather than the bare
     * number. When several ids are missing, the check order decides which is reported: ec is
     * tested first, then fp, and so on down to ajz.
     */
    public static AiAgeUnlockBinding bind(View rootView) {
        AppCompatImageView ivBack = rootView.findViewById(R.id.ec);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ec));
        }
        // findViewById's generic result is cast to the declared type, so a view of another class
        // under fp raises ClassCastException here instead of the NullPointerException below; in
        // this layout fp must be a ConstraintLayout.
        ConstraintLayout btnUnlock = rootView.findViewById(R.id.fp);
        if (btnUnlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fp));
        }
        LinearLayout btnPro = rootView.findViewById(R.id.ga);
        if (btnPro == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ga));
        }
        AppCompatImageView ivPhoto = rootView.findViewById(R.id.i7);
        if (ivPhoto == null) {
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
        FrameLayout adContainer = rootView.findViewById(R.id.qg);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.qg));
        }
        ProgressBar progressBar = rootView.findViewById(R.id.va);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.va));
        }
        View topSpace = rootView.findViewById(R.id.a3v);
        if (topSpace == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a3v));
        }
        CircularProgressView unused_a51 = rootView.findViewById(R.id.a51);
        if (unused_a51 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a51));
        }
        AppCompatTextView tvAdLabel = rootView.findViewById(R.id.afj);
        if (tvAdLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.afj));
        }
        AppCompatTextView tvUnlock = rootView.findViewById(R.id.afl);
        if (tvUnlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.afl));
        }
        AppCompatTextView tvProDesc = rootView.findViewById(R.id.agt);
        if (tvProDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.agt));
        }
        AppCompatTextView tvProTitle = rootView.findViewById(R.id.agu);
        if (tvProTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.agu));
        }
        AppCompatTextView unused_ai7 = rootView.findViewById(R.id.ai7);
        if (unused_ai7 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ai7));
        }
        View bottomSpace = rootView.findViewById(R.id.ajz);
        if (bottomSpace == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ajz));
        }
        // The cast of rootView to ConstraintLayout comes only after every lookup has passed, and
        // throws ClassCastException if the layout's root is another type.
        return new AiAgeUnlockBinding((ConstraintLayout) rootView, ivBack, btnUnlock, btnPro, ivPhoto, faceSelectionView, adContainer, progressBar, topSpace, tvAdLabel, tvUnlock, tvProDesc, tvProTitle, bottomSpace);
    }
}
