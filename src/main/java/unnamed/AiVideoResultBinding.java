/*
 * Holds the eight views of the AI video result page. There is no lookup here: every view is given
 * to the constructor and stored unchanged. getRoot returns rootLayout.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/** View binding of the AI video result page: the first top-bar icon goes back, the second downloads. */
public final class AiVideoResultBinding {
    public final ConstraintLayout rootLayout;
    public final PlayerView playerView;
    public final CardView playerCard;
    public final AppCompatImageView backButton;
    public final ConstraintLayout contentView;
    public final AppCompatImageView downloadButton;
    public final View spacerView;
    public final CustomLottieAnimationView lottieView;

    /**
     * Parameters follow the order of the fields, and none is checked for null, so the caller
     * decides whether each view is present.
     */
    public AiVideoResultBinding(ConstraintLayout rootLayout, PlayerView playerView, CardView playerCard, AppCompatImageView backButton, ConstraintLayout contentView, AppCompatImageView downloadButton, View spacerView, CustomLottieAnimationView lottieView) {
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.playerCard = playerCard;
        this.backButton = backButton;
        this.contentView = contentView;
        this.downloadButton = downloadButton;
        this.spacerView = spacerView;
        this.lottieView = lottieView;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
