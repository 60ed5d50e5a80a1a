/*
 * Holds the views of one inflated layout in final fields, so screen code can reach each view
 * directly. The constructor only stores each argument in the field of the same name and checks
 * nothing, so the code that builds the object decides what each field refers to and whether any is
 * null. getRoot returns rootView, the ConstraintLayout at the top of the tree. adContainer is the
 * only field that is itself another binding rather than a view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/**
 * View binding of the result page (ImageResultNewActivity, bound view by view in its onCreate): banner,
 * back/done, tool and filter panels, recommendation, preview card, frames, result and compare images,
 * progress, promotion text and icon; fields under the names its callers use.
 */
public final class FragmentImageSuperBinding implements ViewBinding2 {
    /**
     * The value getRoot returns; every other view sits below it in the tree.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout bannerContainer;
    public final AppCompatImageView imageBack;
    public final LinearLayout panelTools;
    public final AppCompatImageView imageDone;
    public final LinearLayout layoutActions;
    public final LinearLayout panelFilters;
    public final ConstraintLayout layoutRecommend;
    public final CardView cardPreview;
    public final FrameLayout layoutBanner;
    public final FrameLayout frameQd;
    public final FrameLayout frameQg;
    public final FrameLayout frameQk;
    public final ShapeableImageView imagePhoto;
    public final FrameLayout frameXt;
    public final FrameLayout frameOverlay;
    public final LinearLayout panelBottom;
    public final CustomLottieAnimationView animationLoading;
    /**
     * Binding of another layout held inside this one; its views are reached through that object's
     * fields, not through this class.
     */
    public final AdLayoutBinding adContainer;
    /**
     * Unlike the FrameLayout fields whose names start with frame, this one is a
     * ShapeableImageView, the same type as imagePhoto.
     */
    public final ShapeableImageView frameTop;
    public final AppCompatImageView imageCompare;
    public final RecyclerView recyclerRecommend;
    public final CircularProgressView progressView;
    public final View dividerTop;
    public final AppCompatTextView textRecommendName;
    public final AppCompatTextView textPromo;
    public final AppCompatImageView imagePromoIcon;
    public final View statusBarSpace;

    /**
     * Arguments come in the same order in which the fields are declared. Several share a type,
     * such as the seven FrameLayout parameters, so swapping two of the same type still compiles
     * but wires the wrong view.
     */
    public FragmentImageSuperBinding(ConstraintLayout rootView, FrameLayout bannerContainer, AppCompatImageView imageBack, LinearLayout panelTools, AppCompatImageView imageDone, LinearLayout layoutActions, LinearLayout panelFilters, ConstraintLayout layoutRecommend, CardView cardPreview, FrameLayout layoutBanner, FrameLayout frameQd, FrameLayout frameQg, FrameLayout frameQk, ShapeableImageView imagePhoto, FrameLayout frameXt, FrameLayout frameOverlay, LinearLayout panelBottom, CustomLottieAnimationView animationLoading, AdLayoutBinding adContainer, ShapeableImageView frameTop, AppCompatImageView imageCompare, RecyclerView recyclerRecommend, CircularProgressView progressView, View dividerTop, AppCompatTextView textRecommendName, AppCompatTextView textPromo, AppCompatImageView imagePromoIcon, View statusBarSpace) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.imageBack = imageBack;
        this.panelTools = panelTools;
        this.imageDone = imageDone;
        this.layoutActions = layoutActions;
        this.panelFilters = panelFilters;
        this.layoutRecommend = layoutRecommend;
        this.cardPreview = cardPreview;
        this.layoutBanner = layoutBanner;
        this.frameQd = frameQd;
        this.frameQg = frameQg;
        this.frameQk = frameQk;
        this.imagePhoto = imagePhoto;
        this.frameXt = frameXt;
        this.frameOverlay = frameOverlay;
        this.panelBottom = panelBottom;
        this.animationLoading = animationLoading;
        this.adContainer = adContainer;
        this.frameTop = frameTop;
        this.imageCompare = imageCompare;
        this.recyclerRecommend = recyclerRecommend;
        this.progressView = progressView;
        this.dividerTop = dividerTop;
        this.textRecommendName = textRecommendName;
        this.textPromo = textPromo;
        this.imagePromoIcon = imagePromoIcon;
        this.statusBarSpace = statusBarSpace;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
