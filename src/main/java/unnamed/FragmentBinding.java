package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the face swap page: the template list, the status line and its retry button, the loading layer and the photo picker button. */
public final class FragmentBinding {
    public final ConstraintLayout root;
    public final View topView;
    public final View loadingOverlay;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView addImage;
    public final ProgressBar progressBar;
    public final ConstraintLayout retryLayout;
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;
    public final TextView statusText;
    public final AppCompatTextView titleText;
    /** The list under the name the grid spacing reads. */
    public final RecyclerView itemList;

    public FragmentBinding(ConstraintLayout root, View topView, View loadingOverlay, ConstraintLayout contentLayout, AppCompatImageView addImage, ProgressBar progressBar, ConstraintLayout retryLayout, FrameLayout frameContainer, RecyclerView recyclerView, TextView statusText, AppCompatTextView titleText) {
        this.root = root;
        this.topView = topView;
        this.loadingOverlay = loadingOverlay;
        this.contentLayout = contentLayout;
        this.addImage = addImage;
        this.progressBar = progressBar;
        this.retryLayout = retryLayout;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.titleText = titleText;
        this.itemList = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
