/*
 * Holds the views of the AI portrait page as twenty-nine references given to the constructor, plus
 * four more names for slots E to H. There is no inflate or bind here, so whatever builds this
 * object must supply every view. The constructor stores them unchanged and does no null check. The
 * alias fields are set from the same arguments, so, for example, resultContainer and slotE are
 * always the same object. getRoot meets the ViewBinding2 contract by returning the root that was
 * passed in.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AiPortraitScreenBinding implements ViewBinding2 {
    public final ConstraintLayout root;

    public final FrameLayout topBar;

    public final FrameLayout bottomBar;

    public final ConstraintLayout contentPanel;

    public final AppCompatImageView logoImage;

    public final AppCompatTextView titleText;

    public final AppCompatImageView backButtonImage;

    public final ConstraintLayout mainContainer;

    public final ConstraintLayout footerContainer;

    public final CoordinatorLayout coordinator;

    /**
     * Slots A to D have only these names; only E to H also get the portrait page names below.
     */
    public final FrameLayout slotA;

    public final FrameLayout slotB;

    public final FrameLayout slotC;

    public final FrameLayout slotD;

    public final FrameLayout slotE;

    public final FrameLayout slotF;

    public final FrameLayout slotG;

    public final FrameLayout slotH;

    /**
     * A nested binding object rather than a view; the views it holds are reached through its own
     * fields.
     */
    public final SectionBinding sectionBinding;

    public final FrameLayout progressPanel;

    public final View dividerTop;

    public final View dividerBottom;

    public final FrameLayout overlayStart;

    public final FrameLayout overlayEnd;

    public final AppCompatTextView primaryLabel;

    public final AppCompatTextView secondaryLabel;

    public final TextView statusText;

    public final LottieAnimationView animationView;

    public final View spacer;

    /**
     * Parameters follow the order of the fields above. slotE to slotH are each stored twice, once
     * under the slot name and once under the page name.
     */
    public AiPortraitScreenBinding(final ConstraintLayout root, final FrameLayout topBar, final FrameLayout bottomBar, final ConstraintLayout contentPanel, final AppCompatImageView logoImage,
            final AppCompatTextView titleText, final AppCompatImageView backButtonImage, final ConstraintLayout mainContainer, final ConstraintLayout footerContainer, final CoordinatorLayout coordinator,
            final FrameLayout slotA, final FrameLayout slotB, final FrameLayout slotC, final FrameLayout slotD, final FrameLayout slotE, final FrameLayout slotF,
            final FrameLayout slotG, final FrameLayout slotH, final SectionBinding sectionBinding, final FrameLayout progressPanel, final View dividerTop, final View dividerBottom,
            final FrameLayout overlayStart, final FrameLayout overlayEnd, final AppCompatTextView primaryLabel, final AppCompatTextView secondaryLabel, final TextView statusText,
            final LottieAnimationView animationView, final View spacer) {
        this.root = root;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.contentPanel = contentPanel;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.backButtonImage = backButtonImage;
        this.mainContainer = mainContainer;
        this.footerContainer = footerContainer;
        this.coordinator = coordinator;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotG = slotG;
        this.slotH = slotH;
        this.sectionBinding = sectionBinding;
        this.progressPanel = progressPanel;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.overlayStart = overlayStart;
        this.overlayEnd = overlayEnd;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.statusText = statusText;
        this.animationView = animationView;
        this.spacer = spacer;
        // The aliases are assigned last, from the same arguments. Both copies are final, so a slot
        // and its alias can never point at different views.
        this.resultContainer = slotE;
        this.bannerLayout = slotF;
        this.limitedAccessTip = slotG;
        this.footerOverlay = slotH;
    }

    /**
     * Returns the root as a plain View, as ViewBinding2 declares it; callers that need
     * ConstraintLayout methods read the root field instead.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The portrait page's names of slots E to H: result list container, banner, limited-access tip, footer overlay. */
    public final FrameLayout resultContainer;
    public final FrameLayout bannerLayout;
    public final FrameLayout limitedAccessTip;
    public final FrameLayout footerOverlay;
}
