/*
 * Gives typed access to the views of the muscle edit page. inflate follows the same path as the
 * picker binding: it inflates the layout detached, adds it to the parent by hand when asked, then
 * calls bind. bind looks up the views one at a time and stops at the first missing one, putting
 * that id's resource name in the message. The constructor fills the five extra fields with views
 * already passed to it. Code using either name therefore reaches the same view object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.GradualImageView;

/** View binding of the AI muscle edit page (R.layout.activity_ai_muscle_edit). */
public final class MuscleEditBinding {
    /**
     * The view bind received, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView touchLayer;
    /**
     * Typed as a plain View, so btn_action can be any view class in the layout.
     */
    public final View actionButton;
    public final ConstraintLayout previewLayout;
    public final FrameLayout imageContainer;
    /**
     * Also reachable as overlay and overlayView; the three fields hold one object.
     */
    public final GradualImageView overlayImage;
    public final CardView imageCard;
    public final AppCompatImageView proButton;
    public final View topBar;
    // The other names the muscle screen's helpers give these views.
    public final ConstraintLayout constraintLayout;
    public final CardView previewImage;
    public final FrameLayout previewView;
    public final GradualImageView overlay;
    public final GradualImageView overlayView;

    /**
     * Every field is final, so an alias cannot point to a different view after construction.
     */
    public MuscleEditBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatImageView touchLayer, View actionButton, ConstraintLayout previewLayout, FrameLayout imageContainer, GradualImageView overlayImage, CardView imageCard, AppCompatImageView proButton, View topBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.touchLayer = touchLayer;
        this.actionButton = actionButton;
        this.previewLayout = previewLayout;
        this.imageContainer = imageContainer;
        this.overlayImage = overlayImage;
        this.imageCard = imageCard;
        this.proButton = proButton;
        this.topBar = topBar;
        // Alias map: constraintLayout is previewLayout, previewImage is imageCard, previewView is
        // imageContainer.
        this.constraintLayout = previewLayout;
        this.previewImage = imageCard;
        this.previewView = imageContainer;
        this.overlay = overlayImage;
        // overlay and overlayView both take overlayImage, giving one view two extra names.
        this.overlayView = overlayImage;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MuscleEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MuscleEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent, if given, only supplies layout params until addView
        // attaches the view.
        View root = inflater.inflate(R.layout.activity_ai_muscle_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MuscleEditBinding bind(View rootView) {
        AppCompatImageView backButton = rootView.findViewById(R.id.btn_back);
        if (backButton == null) {
            // getResourceName gives the id in package:type/entry form for the message. Checks run
            // in order, so only the first missing view is reported.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_back));
        }
        AppCompatImageView touchLayer = rootView.findViewById(R.id.touch_layer);
        if (touchLayer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.touch_layer));
        }
        View actionButton = rootView.findViewById(R.id.btn_action);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_action));
        }
        ConstraintLayout unused_content_layout = rootView.findViewById(R.id.content_layout);
        if (unused_content_layout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content_layout));
        }
        ConstraintLayout previewLayout = rootView.findViewById(R.id.preview_layout);
        if (previewLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.preview_layout));
        }
        FrameLayout imageContainer = rootView.findViewById(R.id.image_container);
        if (imageContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image_container));
        }
        GradualImageView overlayImage = rootView.findViewById(R.id.overlay_image);
        if (overlayImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.overlay_image));
        }
        CardView imageCard = rootView.findViewById(R.id.image_card);
        if (imageCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image_card));
        }
        AppCompatImageView proButton = rootView.findViewById(R.id.btn_pro);
        if (proButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_pro));
        }
        // Typed as a plain View, like actionButton, so any view class with this id passes.
        View topBar = rootView.findViewById(R.id.top_bar);
        if (topBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.top_bar));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new MuscleEditBinding((ConstraintLayout) rootView, backButton, touchLayer, actionButton, previewLayout, imageContainer, overlayImage, imageCard, proButton, topBar);
    }
}
