/*
 * Holds the already-found views of the gallery banner page so the activity can reach them as
 * fields. The constructor stores the 23 views it is given. Four more fields are second names for
 * some of those views. getRoot hands back the outer layout to code that works through
 * ViewBinding2.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of the gallery page with the banner and the intro sheet; the activity finds them itself
 * and hands them over. The loading, progress, banner and tips views are the ones shown under those names.
 */
public final class GalleryBannerBinding implements ViewBinding2 {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final FrameLayout flDt;
    public final ConstraintLayout bottomSheet;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnPick;
    public final AppCompatTextView tvHideIntro;
    public final AppCompatImageView btnShowIntro;
    public final FrameLayout introContainer;
    public final FrameLayout flPq;
    public final FrameLayout flQe;
    public final FrameLayout flQg;
    public final ShapeableImageView ivBanner;
    public final FrameLayout adLayout;
    public final FrameLayout adFrame;
    public final ConstraintLayout introLayout;
    public final FrameLayout partialAccessLayout;
    public final SectionBinding proBanner;
    public final FrameLayout loadingLayout;
    public final View topSpace;
    public final AppCompatTextView tvManagePermission;
    public final AppCompatTextView tvTitle;
    public final View sheetAnchor;
    public final FrameLayout loadingView;
    public final FrameLayout progressView;
    public final ShapeableImageView bannerView;
    public final ConstraintLayout tipsView;

    /**
     * Only 23 views come in; the last four fields are filled from these, so no caller has to pass
     * them.
     */
    public GalleryBannerBinding(ConstraintLayout root, FrameLayout adContainer, FrameLayout flDt, ConstraintLayout bottomSheet, AppCompatImageView btnClose, AppCompatImageView btnPick, AppCompatTextView tvHideIntro, AppCompatImageView btnShowIntro, FrameLayout introContainer, FrameLayout flPq, FrameLayout flQe, FrameLayout flQg, ShapeableImageView ivBanner, FrameLayout adLayout, FrameLayout adFrame, ConstraintLayout introLayout, FrameLayout partialAccessLayout, SectionBinding proBanner, FrameLayout loadingLayout, View topSpace, AppCompatTextView tvManagePermission, AppCompatTextView tvTitle, View sheetAnchor) {
        this.root = root;
        this.adContainer = adContainer;
        this.flDt = flDt;
        this.bottomSheet = bottomSheet;
        this.btnClose = btnClose;
        this.btnPick = btnPick;
        this.tvHideIntro = tvHideIntro;
        this.btnShowIntro = btnShowIntro;
        this.introContainer = introContainer;
        this.flPq = flPq;
        this.flQe = flQe;
        this.flQg = flQg;
        this.ivBanner = ivBanner;
        this.adLayout = adLayout;
        this.adFrame = adFrame;
        this.introLayout = introLayout;
        this.partialAccessLayout = partialAccessLayout;
        this.proBanner = proBanner;
        this.loadingLayout = loadingLayout;
        this.topSpace = topSpace;
        this.tvManagePermission = tvManagePermission;
        this.tvTitle = tvTitle;
        this.sheetAnchor = sheetAnchor;
        // loadingView and progressView both hold loadingLayout, bannerView holds ivBanner and
        // tipsView holds introLayout. They are the same objects, so hiding or showing a view
        // through either name changes the one view on screen.
        this.loadingView = loadingLayout;
        this.progressView = loadingLayout;
        this.bannerView = ivBanner;
        this.tipsView = introLayout;
    }

    /**
     * Returns root, the outer ConstraintLayout, which the activity uses as its content view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
