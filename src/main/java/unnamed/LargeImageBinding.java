package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.VideoView;

/**
 * View binding of layout b0 (the large image / video screen); LargeImageActivity binds the views
 * itself and hands them in. {@code loadingView} is the progress bar and {@code controlsView} the play
 * button under the names other callers give them.
 */
public final class LargeImageBinding implements ViewBinding2 {
    public final ConstraintLayout rootView;
    public final EditDisplayView editDisplay;
    public final AppCompatImageView closeButton;
    public final ProgressBar progressBar;
    public final AppCompatImageView actionButton;
    public final VideoView videoView;
    public final ProgressBar loadingView;
    public final AppCompatImageView controlsView;

    public LargeImageBinding(ConstraintLayout rootView, EditDisplayView editDisplay, AppCompatImageView closeButton,
            ProgressBar progressBar, AppCompatImageView actionButton, VideoView videoView) {
        this.rootView = rootView;
        this.editDisplay = editDisplay;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.videoView = videoView;
        this.loadingView = progressBar;
        this.controlsView = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
