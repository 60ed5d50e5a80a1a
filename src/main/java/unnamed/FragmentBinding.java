package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the face swap page (f3). The page hands its views over in id order (e5 e6 hb t9 va zm zv a6o ag3
 * ahw); each parameter is named for the field its code's uses give it: the start button hb (retryLayout:
 * tapped, enabled, its background and visibility) with its label ahw (statusText) and progress va, the text ag3
 * (loadingOverlay: tapped to open the picker, hidden on loading), zm (contentLayout, shown with photos), t9 (addImage).
 */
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

    public FragmentBinding(ConstraintLayout root, View topView, View e6, ConstraintLayout retryLayout, AppCompatImageView addImage, ProgressBar progressBar, ConstraintLayout contentLayout, FrameLayout frameContainer, RecyclerView recyclerView, TextView loadingOverlay, AppCompatTextView statusText) {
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
        this.titleText = statusText;
        this.itemList = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
