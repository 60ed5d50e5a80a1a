package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.view.main.MainOfferBannerView;
import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/**
 * The views of the trending home page (layout e2), as the fragment binds them in its onCreateView; and,
 * under the same name, those of the new-function guide page (layout el: its button, panel and policy text).
 */
public final class LayoutBinding implements ViewBinding2 {
    /** One part of the page shown or hidden as a whole (the loading layout, the error layout with its retry). */
    public static final class Section {
        public final View layout;

        Section(View layout) {
            this.layout = layout;
        }
    }

    public final FrameLayout rootLayout;
    public final AppBarLayout appBar;
    public final ConstraintLayout proBannerPaid;
    public final CustomLottieAnimationView proBannerFree;
    public final FlashOfferBannerView flashOfferBanner;
    public final CustomLottieAnimationView topProBar;
    /** The top pro bar's animation, faded in and played along as the app bar collapses (same view). */
    public final CustomLottieAnimationView animationView;
    /** The settings icon (gz). */
    public final AppCompatImageView settingsIcon;
    /** The back-to-top button (vb), which the binding looks up but does not hand on. */
    public final AppCompatImageView backToTopButton;
    public final FrameLayout proBannerFrame;
    public final LinearLayout navTabOne;
    public final LinearLayout navTabTwo;
    public final LinearLayout navTabThree;
    /** The page content: shown once the home data has come. */
    public final CoordinatorLayout loadingView;
    public final ResultBinding resultBinding;
    public final SectionViewBinding loadingBinding;
    /** The loading layout (rr), hidden once the home data has come or the wait ends. */
    public final Section emptyState;
    /** The error layout (rq) with its retry, shown when no home data came in time. */
    public final Section skeleton;
    public final MotionLayout motionLayout;
    /** The promotion banner (container, icon, image, title). */
    public final ConstraintLayout promoBanner;
    public final ConstraintLayout bannerContainer;
    public final CustomLottieAnimationView promoIcon;
    public final CustomLottieAnimationView bannerIcon;
    public final AppCompatImageView promoImage;
    public final AppCompatImageView bannerImage;
    public final AppCompatTextView promoText;
    public final AppCompatTextView bannerTitle;
    public final RecyclerView trendingList;
    public final RecyclerView recyclerView;
    public final View topPaddingView;
    public final View divider;
    public final MainOfferBannerView mainOfferBanner;
    public final ViewStub stub;
    /** The offer countdown's views: the flash-offer banner shows the time, the main offer banner repeats it, the pro banner frame steps aside. */
    public final FlashOfferBannerView countdownView;
    public final MainOfferBannerView countdownLabel;
    public final FrameLayout countdownContainer;

    public LayoutBinding(FrameLayout rootLayout, AppBarLayout appBar, ConstraintLayout proBannerPaid,
            CustomLottieAnimationView proBannerFree, FlashOfferBannerView flashOfferBanner,
            CustomLottieAnimationView topProBar, AppCompatImageView settingsIcon, FrameLayout proBannerFrame,
            LinearLayout navTabOne, LinearLayout navTabTwo, LinearLayout navTabThree, CoordinatorLayout content,
            ResultBinding resultBinding, SectionViewBinding loadingBinding, MotionLayout motionLayout,
            ConstraintLayout promoBanner, CustomLottieAnimationView promoIcon, AppCompatImageView promoImage,
            AppCompatTextView promoText, RecyclerView trendingList, View topPaddingView, View divider,
            MainOfferBannerView mainOfferBanner, ViewStub stub) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.proBannerPaid = proBannerPaid;
        this.proBannerFree = proBannerFree;
        this.flashOfferBanner = flashOfferBanner;
        this.topProBar = topProBar;
        this.animationView = topProBar;
        this.settingsIcon = settingsIcon;
        this.backToTopButton = rootLayout == null ? null : rootLayout.findViewById(R.id.vb);
        this.proBannerFrame = proBannerFrame;
        this.navTabOne = navTabOne;
        this.navTabTwo = navTabTwo;
        this.navTabThree = navTabThree;
        this.loadingView = content;
        this.resultBinding = resultBinding;
        this.loadingBinding = loadingBinding;
        this.emptyState = loadingBinding == null ? null : new Section(loadingBinding.getRoot());
        this.skeleton = resultBinding == null ? null : new Section(resultBinding.getRoot());
        this.motionLayout = motionLayout;
        this.promoBanner = promoBanner;
        this.bannerContainer = promoBanner;
        this.promoIcon = promoIcon;
        this.bannerIcon = promoIcon;
        this.promoImage = promoImage;
        this.bannerImage = promoImage;
        this.promoText = promoText;
        this.bannerTitle = promoText;
        this.trendingList = trendingList;
        this.recyclerView = trendingList;
        this.topPaddingView = topPaddingView;
        this.divider = divider;
        this.mainOfferBanner = mainOfferBanner;
        this.stub = stub;
        this.countdownView = flashOfferBanner;
        this.countdownLabel = mainOfferBanner;
        this.countdownContainer = proBannerFrame;
    }

    /** The guide page's views (the home page's stay null). */
    public View firstView;
    public View secondView;
    public View thirdView;
    private View guideRoot;

    public LayoutBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, int kind) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.guideRoot = root;
    }

    @Override
    public View getRoot() {
        return rootLayout != null ? rootLayout : guideRoot;
    }
}
