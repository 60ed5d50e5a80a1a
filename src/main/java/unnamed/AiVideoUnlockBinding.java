package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/** View binding of the AI video unlock pages (one photo or two): the photo slots, their remove buttons, the hint and ready panels and the loading layer. */
public final class AiVideoUnlockBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final ConstraintLayout constraintRoot;
    public final AppCompatImageView firstRemoveButton;
    public final AppCompatImageView secondRemoveButton;
    public final AppCompatImageView generateButton;
    public final ConstraintLayout firstSlot;
    public final ConstraintLayout secondSlot;
    public final ConstraintLayout imagePanel;
    public final ConstraintLayout pickHintPanel;
    public final ConstraintLayout bothSelectedPanel;
    public final FrameLayout loadingOverlay;
    public final ProgressBar progressBar;
    public final AppCompatImageView readyIcon;
    public final ShapeableImageView firstImageView;
    public final ShapeableImageView secondImageView;
    public final ShapeableImageView previewImage;
    public final ShapeableImageView bothSelectedView;
    public final View emptyHint;
    public final AppCompatTextView statusText;
    public final AppCompatTextView tipText;
    public final CustomLottieAnimationView loadingAnimation;
    /** The same view as firstRemoveButton, under the other name the code reads. */
    public final AppCompatImageView removeButton;
    /** The same view as firstSlot, under the other name the code reads. */
    public final ConstraintLayout firstImageSlot;
    /** The same view as secondSlot, under the other name the code reads. */
    public final ConstraintLayout secondImageSlot;
    /** The same view as loadingOverlay, under the other name the code reads. */
    public final FrameLayout loadingView;
    /** The same view as firstImageView, under the other name the code reads. */
    public final ShapeableImageView thumbnailView;

    /** The same view as rootLayout, under the name the base unlock page reads. */
    public final ConstraintLayout root;
    /** The same view as backButton, under the name the base unlock page reads. */
    public final AppCompatImageView closeButton;
    /** The same view as emptyHint, under the name the base unlock page reads. */
    public final View topSpace;
    /** The same view as firstSlot, under the name the base unlock page reads. */
    public final ConstraintLayout firstOptionLayout;
    /** The same view as secondSlot, under the name the base unlock page reads. */
    public final ConstraintLayout secondOptionLayout;
    /** The same view as imagePanel, under the name the base unlock page reads. */
    public final ConstraintLayout thirdOptionLayout;
    /** The same view as bothSelectedPanel, under the name the base unlock page reads. */
    public final ConstraintLayout unlockButton;
    /** The same view as generateButton, under the name the base unlock page reads. */
    public final AppCompatImageView infoButton;
    /** The same view as firstRemoveButton, under the name the base unlock page reads. */
    public final AppCompatImageView firstImageButton;
    /** The same view as secondRemoveButton, under the name the base unlock page reads. */
    public final AppCompatImageView secondImageButton;
    /** The same view as tipText, under the name the base unlock page reads. */
    public final AppCompatTextView unlockText;
    /** The same view as readyIcon, under the name the base unlock page reads. */
    public final AppCompatImageView unlockIcon;
    /** The same view as progressBar, under the name the base unlock page reads. */
    public final ProgressBar unlockProgress;
    public AiVideoUnlockBinding(ConstraintLayout rootLayout, AppCompatImageView backButton, ConstraintLayout constraintRoot, AppCompatImageView firstRemoveButton, AppCompatImageView secondRemoveButton, AppCompatImageView generateButton, ConstraintLayout firstSlot, ConstraintLayout secondSlot, ConstraintLayout imagePanel, ConstraintLayout pickHintPanel, ConstraintLayout bothSelectedPanel, FrameLayout loadingOverlay, ProgressBar progressBar, AppCompatImageView readyIcon, ShapeableImageView firstImageView, ShapeableImageView secondImageView, ShapeableImageView previewImage, ShapeableImageView bothSelectedView, View emptyHint, AppCompatTextView statusText, AppCompatTextView tipText, CustomLottieAnimationView loadingAnimation) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.constraintRoot = constraintRoot;
        this.firstRemoveButton = firstRemoveButton;
        this.secondRemoveButton = secondRemoveButton;
        this.generateButton = generateButton;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.imagePanel = imagePanel;
        this.pickHintPanel = pickHintPanel;
        this.bothSelectedPanel = bothSelectedPanel;
        this.loadingOverlay = loadingOverlay;
        this.progressBar = progressBar;
        this.readyIcon = readyIcon;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.previewImage = previewImage;
        this.bothSelectedView = bothSelectedView;
        this.emptyHint = emptyHint;
        this.statusText = statusText;
        this.tipText = tipText;
        this.loadingAnimation = loadingAnimation;
        this.removeButton = firstRemoveButton;
        this.firstImageSlot = firstSlot;
        this.secondImageSlot = secondSlot;
        this.loadingView = loadingOverlay;
        this.thumbnailView = firstImageView;
        this.root = rootLayout;
        this.closeButton = backButton;
        this.topSpace = emptyHint;
        this.firstOptionLayout = firstSlot;
        this.secondOptionLayout = secondSlot;
        this.thirdOptionLayout = imagePanel;
        this.unlockButton = bothSelectedPanel;
        this.infoButton = generateButton;
        this.firstImageButton = firstRemoveButton;
        this.secondImageButton = secondRemoveButton;
        this.unlockText = tipText;
        this.unlockIcon = readyIcon;
        this.unlockProgress = progressBar;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
