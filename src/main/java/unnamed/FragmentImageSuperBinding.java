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

public final class FragmentImageSuperBinding implements ViewBinding2 {
    public final ConstraintLayout rootView;
    public final FrameLayout frameTop;
    public final AppCompatImageView imageBack;
    public final LinearLayout panelTools;
    public final AppCompatImageView imageClose;
    public final LinearLayout panelFilters;
    public final LinearLayout panelProgress;
    public final ConstraintLayout layoutContent;
    public final CardView cardPreview;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final ShapeableImageView imagePhoto;
    public final FrameLayout frameLoading;
    public final FrameLayout frameOverlay;
    public final LinearLayout panelBottom;
    public final CustomLottieAnimationView animationLoading;
    public final IncludedLayoutBinding includedLayout;
    public final ShapeableImageView imageResult;
    public final AppCompatImageView imageCompare;
    public final RecyclerView recyclerList;
    public final CircularProgressView progressView;
    public final View dividerTop;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatImageView imageAction;
    public final View dividerBottom;

    public FragmentImageSuperBinding(ConstraintLayout rootView,
                                     FrameLayout frameTop,
                                     AppCompatImageView imageBack,
                                     LinearLayout panelTools,
                                     AppCompatImageView imageClose,
                                     LinearLayout panelFilters,
                                     LinearLayout panelProgress,
                                     ConstraintLayout layoutContent,
                                     CardView cardPreview,
                                     FrameLayout frameOne,
                                     FrameLayout frameTwo,
                                     FrameLayout frameThree,
                                     FrameLayout frameFour,
                                     ShapeableImageView imagePhoto,
                                     FrameLayout frameLoading,
                                     FrameLayout frameOverlay,
                                     LinearLayout panelBottom,
                                     CustomLottieAnimationView animationLoading,
                                     IncludedLayoutBinding includedLayout,
                                     ShapeableImageView imageResult,
                                     AppCompatImageView imageCompare,
                                     RecyclerView recyclerList,
                                     CircularProgressView progressView,
                                     View dividerTop,
                                     AppCompatTextView textTitle,
                                     AppCompatTextView textSubtitle,
                                     AppCompatImageView imageAction,
                                     View dividerBottom) {
        this.rootView = rootView;
        this.frameTop = frameTop;
        this.imageBack = imageBack;
        this.panelTools = panelTools;
        this.imageClose = imageClose;
        this.panelFilters = panelFilters;
        this.panelProgress = panelProgress;
        this.layoutContent = layoutContent;
        this.cardPreview = cardPreview;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.imagePhoto = imagePhoto;
        this.frameLoading = frameLoading;
        this.frameOverlay = frameOverlay;
        this.panelBottom = panelBottom;
        this.animationLoading = animationLoading;
        this.includedLayout = includedLayout;
        this.imageResult = imageResult;
        this.imageCompare = imageCompare;
        this.recyclerList = recyclerList;
        this.progressView = progressView;
        this.dividerTop = dividerTop;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.imageAction = imageAction;
        this.dividerBottom = dividerBottom;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
