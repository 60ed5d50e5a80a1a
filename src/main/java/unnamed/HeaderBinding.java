/*
 * Holds the template editor header's views in final fields that the constructor sets once, and
 * getRoot hands back the root layout.
 */
package unnamed;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/** View binding of the template editor's header (R.id.aa_): back, flash offer, promo lottie, gallery, pro lottie, save. */
public final class HeaderBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final FlashOfferBannerView flashOfferBanner;
    /**
     * promoLottie and proLottie are two separate animation views of the same type, so the
     * constructor takes them in the fixed order promo, gallery button, pro, and swapped arguments
     * would still compile.
     */
    public final CustomLottieAnimationView promoLottie;
    public final AppCompatImageView galleryButton;
    public final CustomLottieAnimationView proLottie;
    public final LinearLayout saveButton;

    /**
     * Each argument is stored as given, with no null check.
     */
    public HeaderBinding(ConstraintLayout root, AppCompatImageView backButton, FlashOfferBannerView flashOfferBanner,
            CustomLottieAnimationView promoLottie, AppCompatImageView galleryButton, CustomLottieAnimationView proLottie,
            LinearLayout saveButton) {
        this.root = root;
        this.backButton = backButton;
        this.flashOfferBanner = flashOfferBanner;
        this.promoLottie = promoLottie;
        this.galleryButton = galleryButton;
        this.proLottie = proLottie;
        this.saveButton = saveButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
