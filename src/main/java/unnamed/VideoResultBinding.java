/*
 * Holds the video result page's views as final fields, each set once by the constructor from its
 * arguments in order. VideoPlayerListener reads lottieView and playerView through it: it hides the
 * loading animation and shows player errors.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/** View binding of the video result page. */
public final class VideoResultBinding {
    /**
     * The page's top layout, which getRoot hands back.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final LinearLayout retryButton;
    public final AppCompatImageView homeButton;
    public final LinearLayout shareButton;
    public final ConstraintLayout videoContainer;
    public final FrameLayout qcContainer;
    public final FrameLayout qdContainer;
    public final FrameLayout qgContainer;
    public final FrameLayout qkContainer;
    public final AppCompatImageView vxImage;
    public final LinearLayout ylLayout;
    public final RecyclerView recyclerView;
    public final View statusBarSpace;
    /**
     * The loading animation, hidden once the player reaches STATE_READY or reports an error.
     */
    public final CustomLottieAnimationView lottieView;
    public final PlayerView playerView;
    /** The same view as lottieView, under the other name the code reads. */
    public final CustomLottieAnimationView loadingView;

    /**
     * Arguments must come in field order; swapping two of one type, such as the four FrameLayouts
     * or the LinearLayouts, still compiles but binds the wrong views to the fields.
     */
    public VideoResultBinding(ConstraintLayout root, AppCompatImageView backButton, LinearLayout retryButton, AppCompatImageView homeButton, LinearLayout shareButton, ConstraintLayout videoContainer, FrameLayout qcContainer, FrameLayout qdContainer, FrameLayout qgContainer, FrameLayout qkContainer, AppCompatImageView vxImage, LinearLayout ylLayout, RecyclerView recyclerView, View statusBarSpace, CustomLottieAnimationView lottieView, PlayerView playerView) {
        this.root = root;
        this.backButton = backButton;
        this.retryButton = retryButton;
        this.homeButton = homeButton;
        this.shareButton = shareButton;
        this.videoContainer = videoContainer;
        this.qcContainer = qcContainer;
        this.qdContainer = qdContainer;
        this.qgContainer = qgContainer;
        this.qkContainer = qkContainer;
        this.vxImage = vxImage;
        this.ylLayout = ylLayout;
        this.recyclerView = recyclerView;
        this.statusBarSpace = statusBarSpace;
        this.lottieView = lottieView;
        this.playerView = playerView;
        // loadingView is set from the lottieView argument rather than a parameter of its own, so
        // both fields hold the same object and hiding either hides the one view.
        this.loadingView = lottieView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
