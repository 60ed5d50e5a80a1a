/*
 * Holds the avatar editor's views as final fields, so code reaches them directly without looking
 * them up. The constructor only stores the references it is handed, in the order of its
 * parameters, and checks none of them; finding the views is the caller's job. Two fields are not
 * parameters but second names for views passed in. getRoot gives the top layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import melvorio.photoeditor.cartoon.ui.view.common.EffectWithSubsLoadingView;
import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView;
import melvorio.photoeditor.cartoon.ui.widget.AvatarIndicatorView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/**
 * View binding of layout ap (the avatar editor); AvatarEditActivity binds the views itself and hands
 * them in. {@code viewPager} is the preview pager and {@code pageView} the unlock panel under the names
 * other callers give them.
 */
public final class AvatarEditBinding implements ViewBinding2 {
    /**
     * The top of the layout and the view getRoot returns; the other views hang under it.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout bannerContainer;
    public final EffectWithSubsLoadingView loadingView;
    public final AppCompatImageView backButton;
    public final FrameLayout previewContainer;
    public final FrameLayout enhanceToggle;
    public final AppCompatTextView promoBackground;
    public final FlashOfferBannerView flashOfferBanner;
    public final CustomLottieAnimationView proLottieButton;
    public final AppCompatTextView applyButton;
    public final CustomLottieAnimationView proButton;
    public final LinearLayout saveButton;
    public final ConstraintLayout headerLayout;
    public final View headerDivider;
    public final ConstraintLayout guideLayout;
    public final ConstraintLayout unlockPanel;
    public final ConstraintLayout contentLayout;
    public final FrameLayout maskView;
    public final FrameLayout dialogContainer;
    public final FrameLayout popupContainer;
    public final FrameLayout fragmentContainer;
    public final AvatarIndicatorView pageIndicator;
    public final AppCompatImageView enhanceToggleIcon;
    public final AppCompatImageView proBadge;
    public final FrameLayout adContainer;
    public final View adDivider;
    public final FrameLayout adPlaceholder;
    public final CardView previewCard;
    public final LinearLayout guideHand;
    public final CustomLottieAnimationView promoLottie;
    public final AppCompatImageView promoImage;
    public final AppCompatTextView promoText;
    /**
     * This is a nested binding object rather than a view, so the bar's own views are reached
     * through it.
     */
    public final ConstraintRootBinding removeAdsBar;
    public final RecyclerView styleList;
    public final RecyclerView categoryList;
    public final View listDivider;
    public final View insetsView;
    public final AppCompatTextView pageNumber;
    /**
     * Also reachable as viewPager.
     */
    public final ViewPager2 previewPager;
    /**
     * A ViewStub holds nothing until it is inflated, and then it removes itself from the
     * hierarchy, so after inflation this reference no longer stands for a shown view; use the view
     * that inflate returns.
     */
    public final ViewStub unlockStub;
    /**
     * Not a constructor argument: it is set to the same object as previewPager, so it is never a
     * second pager.
     */
    public final ViewPager2 viewPager;
    /**
     * Not a constructor argument: it is set to the same object as unlockPanel.
     */
    public final ConstraintLayout pageView;

    /**
     * The argument order must match each field's meaning exactly: many neighbouring parameters
     * share a type (FrameLayout, ConstraintLayout, AppCompatImageView, View), so a swapped pair
     * still compiles and only fails at run time, when the wrong view is used.
     */
    public AvatarEditBinding(ConstraintLayout rootLayout, FrameLayout bannerContainer,
            EffectWithSubsLoadingView loadingView, AppCompatImageView backButton,
            FrameLayout previewContainer, FrameLayout enhanceToggle, AppCompatTextView promoBackground,
            FlashOfferBannerView flashOfferBanner, CustomLottieAnimationView proLottieButton,
            AppCompatTextView applyButton, CustomLottieAnimationView proButton, LinearLayout saveButton,
            ConstraintLayout headerLayout, View headerDivider, ConstraintLayout guideLayout,
            ConstraintLayout unlockPanel, ConstraintLayout contentLayout, FrameLayout maskView,
            FrameLayout dialogContainer, FrameLayout popupContainer, FrameLayout fragmentContainer,
            AvatarIndicatorView pageIndicator, AppCompatImageView enhanceToggleIcon,
            AppCompatImageView proBadge, FrameLayout adContainer, View adDivider, FrameLayout adPlaceholder,
            CardView previewCard, LinearLayout guideHand, CustomLottieAnimationView promoLottie,
            AppCompatImageView promoImage, AppCompatTextView promoText, ConstraintRootBinding removeAdsBar,
            RecyclerView styleList, RecyclerView categoryList, View listDivider, View insetsView,
            AppCompatTextView pageNumber, ViewPager2 previewPager, ViewStub unlockStub) {
        // Each argument is stored as given, including null, so a missing view shows only as a
        // NullPointerException where that field is later used.
        this.rootLayout = rootLayout;
        this.bannerContainer = bannerContainer;
        this.loadingView = loadingView;
        this.backButton = backButton;
        this.previewContainer = previewContainer;
        this.enhanceToggle = enhanceToggle;
        this.promoBackground = promoBackground;
        this.flashOfferBanner = flashOfferBanner;
        this.proLottieButton = proLottieButton;
        this.applyButton = applyButton;
        this.proButton = proButton;
        this.saveButton = saveButton;
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.guideLayout = guideLayout;
        this.unlockPanel = unlockPanel;
        this.contentLayout = contentLayout;
        this.maskView = maskView;
        this.dialogContainer = dialogContainer;
        this.popupContainer = popupContainer;
        this.fragmentContainer = fragmentContainer;
        this.pageIndicator = pageIndicator;
        this.enhanceToggleIcon = enhanceToggleIcon;
        this.proBadge = proBadge;
        this.adContainer = adContainer;
        this.adDivider = adDivider;
        this.adPlaceholder = adPlaceholder;
        this.previewCard = previewCard;
        this.guideHand = guideHand;
        this.promoLottie = promoLottie;
        this.promoImage = promoImage;
        this.promoText = promoText;
        this.removeAdsBar = removeAdsBar;
        this.styleList = styleList;
        this.categoryList = categoryList;
        this.listDivider = listDivider;
        this.insetsView = insetsView;
        this.pageNumber = pageNumber;
        this.previewPager = previewPager;
        this.unlockStub = unlockStub;
        // The same instance as previewPager, so an adapter, callback or current page set through
        // either name is seen through the other.
        this.viewPager = previewPager;
        // The same instance as unlockPanel, so changing visibility or children through pageView
        // changes the unlock panel itself.
        this.pageView = unlockPanel;
    }

    @Override
    public final ConstraintLayout getRoot() {
        // Returns the stored top layout rather than a new view, so repeated calls give the same
        // object.
        return rootLayout;
    }
}
