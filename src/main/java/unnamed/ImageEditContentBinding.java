package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EditOriginView;

/**
 * View binding of the editor content of ImageEditNewActivity (bound inside the activity's root layout):
 * the panel containers, the flash-offer banner, the offer and pro buttons, the top bar, the edited image
 * (display view) and the original image shown while comparing (origin view). The activity binds the
 * views and hands them in.
 */
public final class ImageEditContentBinding implements ViewBinding2 {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout1;
    public final FrameLayout frameLayout2;
    public final FrameLayout frameLayout3;
    public final FrameLayout frameLayout4;
    public final FrameLayout frameLayout5;
    public final FlashOfferBannerView flashOfferBanner;
    public final CustomLottieAnimationView offerButton;
    public final CustomLottieAnimationView proButton;
    public final FrameLayout frameLayout6;
    public final FrameLayout frameLayout7;
    public final ConstraintLayout topBar;
    public final EditDisplayView displayView;
    public final FrameLayout frameLayout8;
    public final FrameLayout frameLayout9;
    public final FrameLayout frameLayout10;
    public final EditOriginView originView;
    public final FrameLayout editContainer;
    public final FrameLayout frameLayout11;

    public ImageEditContentBinding(ConstraintLayout rootLayout, FrameLayout frameLayout1, FrameLayout frameLayout2,
            FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5,
            FlashOfferBannerView flashOfferBanner, CustomLottieAnimationView offerButton,
            CustomLottieAnimationView proButton, FrameLayout frameLayout6, FrameLayout frameLayout7,
            ConstraintLayout topBar, EditDisplayView displayView, FrameLayout frameLayout8,
            FrameLayout frameLayout9, FrameLayout frameLayout10, EditOriginView originView,
            FrameLayout editContainer, FrameLayout frameLayout11) {
        this.rootLayout = rootLayout;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.flashOfferBanner = flashOfferBanner;
        this.offerButton = offerButton;
        this.proButton = proButton;
        this.frameLayout6 = frameLayout6;
        this.frameLayout7 = frameLayout7;
        this.topBar = topBar;
        this.displayView = displayView;
        this.frameLayout8 = frameLayout8;
        this.frameLayout9 = frameLayout9;
        this.frameLayout10 = frameLayout10;
        this.originView = originView;
        this.editContainer = editContainer;
        this.frameLayout11 = frameLayout11;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** The edited image view (the display view). */
    public EditDisplayView getEditDisplayView() {
        return displayView;
    }

    /** The original image view shown while comparing (the origin view). */
    public EditOriginView getEditOriginView() {
        return originView;
    }
}
