/*
 * Holds the preview page's views as final references, set once in the constructor in the same
 * order as its parameters, with getRoot returning the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

/** View binding of the picture preview page (R.layout.ed): two tabs, edit and upgrade buttons, the zoomable picture and its progress. */
public final class ImagePreviewBinding implements ViewBinding2 {
    public final ConstraintLayout rootLayout;
    public final TextView tabOne;
    public final TextView tabTwo;
    public final AppCompatImageView editButton;
    public final PhotoView photoView;
    public final AppCompatImageView upgradeButton;
    public final ProgressBar progressBar;
    /**
     * A second ConstraintLayout, distinct from rootLayout, which getRoot never returns.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Nothing is checked for null here, and each argument is stored exactly as passed.
     */
    public ImagePreviewBinding(ConstraintLayout rootLayout, TextView tabOne, TextView tabTwo, AppCompatImageView editButton,
            PhotoView photoView, AppCompatImageView upgradeButton, ProgressBar progressBar, ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.editButton = editButton;
        this.photoView = photoView;
        this.upgradeButton = upgradeButton;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    /**
     * Declared to return View, so callers that need the ConstraintLayout read rootLayout directly.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
