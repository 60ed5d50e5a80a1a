package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of two layouts that carry one name: the portrait result page (PortraitResultActivity,
 * bound view by view in its onCreate) and the swap-face style panel of AiPortraitActivity (R.layout.mx:
 * divider, row, result list). The result page's image stands under the names its callers use.
 */
public final class PortraitResultBinding {

    public final ViewGroup root;
    // portrait result page
    public ConstraintLayout rootLayout;
    public FrameLayout adBannerContainer;
    public AppCompatImageView backButton;
    public AppCompatImageView homeButton;
    public LinearLayout backgroundLayout;
    public ConstraintLayout watermarkView;
    public CardView resultContainer;
    public FrameLayout toolFrame;
    public AppCompatImageView loadingView;
    public AppCompatImageView loadingBackground;
    public AppCompatImageView originalImage;
    public FrameLayout proBanner;
    public FrameLayout adContainer;
    public LinearLayout actionBar;
    public CardView shareButton;
    public ConstraintLayout leftButtonsLayout;
    public SectionBinding bannerSection;
    public AppCompatImageView resultImage;
    public AppCompatImageView removeAdsButton;
    public RecyclerView templatesList;
    public View topBarDivider;
    public AppCompatTextView titleText;
    public AppCompatImageView promoImage;
    /** The page's one text view that onCreate checks but keeps no name for: the "saved" note shown once the image is stored. */
    public View savedView;
    // style panel
    public View divider;
    public LinearLayout layout;
    public RecyclerView recyclerView;

    public PortraitResultBinding(LinearLayout root, View divider, LinearLayout layout, RecyclerView recyclerView) {
        this.root = root;
        this.divider = divider;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.emptyLayout = layout;
    }

    /** The style panel's row under the name the portrait page's list collector gives it (shown while the list has styles). */
    public LinearLayout emptyLayout;

    public PortraitResultBinding(ConstraintLayout rootLayout, FrameLayout adBannerContainer, AppCompatImageView backButton,
            AppCompatImageView homeButton, LinearLayout backgroundLayout, ConstraintLayout watermarkView, FrameLayout toolFrame,
            AppCompatImageView loadingView, AppCompatImageView loadingBackground, FrameLayout proBanner, FrameLayout adContainer,
            LinearLayout actionBar, CardView shareButton, ConstraintLayout leftButtonsLayout, SectionBinding bannerSection,
            AppCompatImageView resultImage, AppCompatImageView removeAdsButton, RecyclerView templatesList, View topBarDivider,
            AppCompatTextView titleText, AppCompatImageView promoImage) {
        this.root = rootLayout;
        this.rootLayout = rootLayout;
        this.adBannerContainer = adBannerContainer;
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.backgroundLayout = backgroundLayout;
        this.watermarkView = watermarkView;
        this.resultContainer = shareButton;
        this.toolFrame = toolFrame;
        this.loadingView = loadingView;
        this.loadingBackground = loadingBackground;
        this.originalImage = loadingBackground;
        this.proBanner = proBanner;
        this.adContainer = adContainer;
        this.actionBar = actionBar;
        this.shareButton = shareButton;
        this.leftButtonsLayout = leftButtonsLayout;
        this.bannerSection = bannerSection;
        this.resultImage = resultImage;
        this.removeAdsButton = removeAdsButton;
        this.templatesList = templatesList;
        this.topBarDivider = topBarDivider;
        this.titleText = titleText;
        this.promoImage = promoImage;
        this.savedView = rootLayout.findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahj);
    }

    public ViewGroup getRoot() {
        return root;
    }
}
