/*
 * Binds the views of layout b1 for the AI lifetime page: inflate turns the layout into a view
 * tree, bind looks up each required child by id and fails fast on any that is absent, and the
 * constructor only stores the found views. The root must be a ConstraintLayout, since bind casts
 * it to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.VideoView;

/** View binding of the AI lifetime page (the code names its binding LifetimeViewModel) (R.layout.b1). */
public final class LifetimeViewModel {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final View saveButton;
    public final AppCompatImageView imageView;
    public final View topInsetView;
    public final VideoView videoView;

    public LifetimeViewModel(ConstraintLayout rootView, AppCompatImageView backButton, View saveButton, AppCompatImageView imageView, View topInsetView, VideoView videoView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.imageView = imageView;
        this.topInsetView = topInsetView;
        this.videoView = videoView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LifetimeViewModel inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against one, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    public static LifetimeViewModel inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but never attaching lets the parent shape the root's layout
        // params; the view is added by hand only when asked, and the lookups in bind run on it
        // either way.
        View root = inflater.inflate(R.layout.b1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is checked in layout order; the first missing id throws a NullPointerException
     * whose message carries that id's resource name, so a layout edit that drops or renames one of
     * these views fails here at bind time rather than later.
     */
    public static LifetimeViewModel bind(View rootView) {
        AppCompatImageView backButton = rootView.findViewById(R.id.ec);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ec));
        }
        View saveButton = rootView.findViewById(R.id.gy);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gy));
        }
        CardView unused_k9 = rootView.findViewById(R.id.k9);
        if (unused_k9 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.k9));
        }
        ConstraintLayout unused_k_ = rootView.findViewById(R.id.k_);
        if (unused_k_ == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.k_));
        }
        AppCompatImageView imageView = rootView.findViewById(R.id.vx);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vx));
        }
        View topInsetView = rootView.findViewById(R.id.acx);
        if (topInsetView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.acx));
        }
        VideoView videoView = rootView.findViewById(R.id.ajq);
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ajq));
        }
        // A root of any other class makes this cast throw ClassCastException.
        return new LifetimeViewModel((ConstraintLayout) rootView, backButton, saveButton, imageView, topInsetView, videoView);
    }
}
