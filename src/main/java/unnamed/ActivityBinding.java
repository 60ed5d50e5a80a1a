/*
 * Holds the portrait edit page's views with fixed references and implements ViewBinding2, so
 * generic code can reach the root through getRoot. It has no inflate or bind of its own: whoever
 * creates it must look up every view and pass it in, including the nested removeAdLayout binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.PortraitImageView;

/** View binding of the portrait edit page (R.layout.b6), which binds its views itself. */
public final class ActivityBinding implements ViewBinding2 {
    /**
     * Whatever is passed here is what getRoot hands out as the page's root view.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout bannerContainer;
    public final AppCompatImageView backButton;
    public final FlashOfferBannerView flashOfferBanner;
    public final CustomLottieAnimationView promotionView;
    public final CustomLottieAnimationView proButton;
    public final LinearLayout saveButton;
    public final ConstraintLayout galleryButton;
    public final FrameLayout contentFrame;
    public final FrameLayout previewFrame;
    public final AppCompatImageView originalImageView;
    public final PortraitImageView portraitImageView;
    public final FrameLayout bannerLayout;
    public final FrameLayout bannerLoadingView;
    public final CardView imageCard;
    /**
     * Held as another binding object, so its views are reached through it and not as fields of
     * this class.
     */
    public final SimpleLayoutBinding removeAdLayout;
    public final RecyclerView styleList;
    public final RecyclerView categoryList;
    public final AppCompatImageView offerButton;
    public final ConstraintLayout topBar;
    public final View bottomSpace;

    /**
     * Stores references with no null or type checks. Several parameters share a type (five
     * FrameLayouts, three AppCompatImageViews, three ConstraintLayouts, two lottie views and two
     * RecyclerViews), so swapped arguments compile and only go wrong at run time.
     */
    public ActivityBinding(ConstraintLayout rootLayout, FrameLayout bannerContainer, AppCompatImageView backButton,
                           FlashOfferBannerView flashOfferBanner, CustomLottieAnimationView promotionView,
                           CustomLottieAnimationView proButton, LinearLayout saveButton, ConstraintLayout galleryButton,
                           FrameLayout contentFrame, FrameLayout previewFrame, AppCompatImageView originalImageView,
                           PortraitImageView portraitImageView, FrameLayout bannerLayout, FrameLayout bannerLoadingView,
                           CardView imageCard, SimpleLayoutBinding removeAdLayout, RecyclerView styleList,
                           RecyclerView categoryList, AppCompatImageView offerButton, ConstraintLayout topBar,
                           View bottomSpace) {
        this.rootLayout = rootLayout;
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.flashOfferBanner = flashOfferBanner;
        this.promotionView = promotionView;
        this.proButton = proButton;
        this.saveButton = saveButton;
        this.galleryButton = galleryButton;
        this.contentFrame = contentFrame;
        this.previewFrame = previewFrame;
        this.originalImageView = originalImageView;
        this.portraitImageView = portraitImageView;
        this.bannerLayout = bannerLayout;
        this.bannerLoadingView = bannerLoadingView;
        this.imageCard = imageCard;
        this.removeAdLayout = removeAdLayout;
        this.styleList = styleList;
        this.categoryList = categoryList;
        this.offerButton = offerButton;
        this.topBar = topBar;
        this.bottomSpace = bottomSpace;
    }

    /**
     * Returns rootLayout widened to View, as the ViewBinding2 contract declares.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
