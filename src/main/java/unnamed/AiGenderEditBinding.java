/*
 * Maps layout ad to typed fields for the gender edit page: back, compare and save controls, a
 * content area, adContainer, and a GradualInteractiveImageView preview with its container. A
 * binding comes from inflate followed by bind, or from bind alone on an existing root. bind checks
 * ten ids in a fixed order and throws a NullPointerException naming the first missing resource, so
 * it never returns a binding with a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.GradualInteractiveImageView;

/** View binding of the AI gender edit page (R.layout.ad). */
public final class AiGenderEditBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView compareButton;
    public final ConstraintLayout saveButton;
    public final ConstraintLayout contentLayout;
    public final FrameLayout adContainer;
    public final GradualInteractiveImageView previewImage;
    public final FrameLayout previewContainer;
    public final View resultSpace;

    /**
     * Stores the references as given, with no checks; code calling this directly rather than
     * through bind takes on the non-null rule itself.
     */
    public AiGenderEditBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatImageView compareButton, ConstraintLayout saveButton, ConstraintLayout contentLayout, FrameLayout adContainer, GradualInteractiveImageView previewImage, FrameLayout previewContainer, View resultSpace) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.compareButton = compareButton;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
        this.previewImage = previewImage;
        this.previewContainer = previewContainer;
        this.resultSpace = resultSpace;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no parent layout params.
     */
    public static AiGenderEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does that afterwards when attachToParent is true, and
     * then a null parent throws a NullPointerException.
     */
    public static AiGenderEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from em to ahi; when several views are missing, the message names only the first
     * in that order.
     */
    public static AiGenderEditBinding bind(View rootView) {
        AppCompatImageView backButton = rootView.findViewById(R.id.em);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.em));
        }
        AppCompatImageView compareButton = rootView.findViewById(R.id.es);
        if (compareButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.es));
        }
        // The save control is a ConstraintLayout, not a button class, so any click listener for it
        // is set on the layout itself.
        ConstraintLayout saveButton = rootView.findViewById(R.id.gy);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gy));
        }
        ConstraintLayout contentLayout = rootView.findViewById(R.id.jg);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.jg));
        }
        FrameLayout adContainer = rootView.findViewById(R.id.qg);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.qg));
        }
        // The typed assignment casts to GradualInteractiveImageView, so a plain image view under
        // id sm fails here with ClassCastException rather than the NullPointerException below.
        GradualInteractiveImageView previewImage = rootView.findViewById(R.id.sm);
        if (previewImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sm));
        }
        FrameLayout previewContainer = rootView.findViewById(R.id.sn);
        if (previewContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sn));
        }
        AppCompatImageView unused_uc = rootView.findViewById(R.id.uc);
        if (unused_uc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.uc));
        }
        View resultSpace = rootView.findViewById(R.id.acx);
        if (resultSpace == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.acx));
        }
        AppCompatTextView unused_ahi = rootView.findViewById(R.id.ahi);
        if (unused_ahi == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ahi));
        }
        // The root is cast to ConstraintLayout only after all ten lookups have passed, and the
        // cast throws ClassCastException if the layout's root is another type.
        return new AiGenderEditBinding((ConstraintLayout) rootView, backButton, compareButton, saveButton, contentLayout, adContainer, previewImage, previewContainer, resultSpace);
    }
}
