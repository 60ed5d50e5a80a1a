/*
 * Gives typed access to the views of the muscle picker layout so callers skip repeated lookups.
 * Both inflate methods build the layout and pass its root to bind. bind finds each child by id,
 * throws a NullPointerException if any of them is absent, and casts the root to ConstraintLayout.
 * The result is then used through its fields and getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the AI muscle photo picker (R.layout.face_ai_muscle; the gallery goes in R.id.qg). */
public final class MuscleBinding {
    /**
     * The same view that bind received as the root; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView tipsButton;
    public final FrameLayout galleryContainer;
    public final FrameLayout sliderLayout;
    public final AppCompatImageView firstPanel;
    public final AppCompatImageView secondPanel;
    public final ProgressBar loadingView;

    /**
     * Stores the views as given and checks nothing. bind is the path that rejects missing views.
     */
    public MuscleBinding(ConstraintLayout rootLayout, AppCompatImageView backButton, AppCompatImageView tipsButton,
            FrameLayout galleryContainer, FrameLayout sliderLayout, AppCompatImageView firstPanel,
            AppCompatImageView secondPanel, ProgressBar loadingView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.tipsButton = tipsButton;
        this.galleryContainer = galleryContainer;
        this.sliderLayout = sliderLayout;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.loadingView = loadingView;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static MuscleBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes get no parent to produce layout
        // params, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    public static MuscleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false even when attaching, so the parent only
        // supplies layout params; addView then attaches it. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.face_ai_muscle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MuscleBinding bind(View rootView) {
        AppCompatImageView backButton = rootView.findViewById(R.id.face_muscle_back);
        AppCompatImageView tipsButton = rootView.findViewById(R.id.face_muscle_tips);
        FrameLayout galleryContainer = rootView.findViewById(R.id.qg);
        FrameLayout sliderLayout = rootView.findViewById(R.id.face_muscle_slider);
        AppCompatImageView firstPanel = rootView.findViewById(R.id.face_muscle_panel_first);
        AppCompatImageView secondPanel = rootView.findViewById(R.id.face_muscle_panel_second);
        ProgressBar loadingView = rootView.findViewById(R.id.face_muscle_loading);
        // All seven children are checked in one test, so the message does not say which view was
        // missing.
        if (backButton == null || tipsButton == null || galleryContainer == null || sliderLayout == null
                || firstPanel == null || secondPanel == null || loadingView == null) {
            throw new NullPointerException("Missing required view in face_ai_muscle");
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new MuscleBinding((ConstraintLayout) rootView, backButton, tipsButton, galleryContainer, sliderLayout,
                firstPanel, secondPanel, loadingView);
    }
}
