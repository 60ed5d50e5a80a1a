/*
 * Holds the views of one of two page layouts, and each constructor fills its own set of fields.
 * The purchase-page form sets the root, text, image and label views plus the caller's kind. The
 * result-page form sets the root and the other nineteen views, fixes kind at 0 and makes retryView
 * the same view as actionLayout. getRoot hands out whichever root was given, so callers must
 * null-check any view their page may lack.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

/**
 * A page's views as its code binds them, under the app's name ViewBinding (two pages build it): the
 * AI video purchase page (layout dc: root, buy button, close button, price label; kind tells which
 * page variant built it) and the AI image result page (its root, bars, buttons, frames and list).
 * The views a page does not have stay null.
 */
public final class ViewBinding implements ViewBinding2 {
    /**
     * Typed ViewGroup so one field can take the purchase page's FrameLayout root or the result
     * page's ConstraintLayout root.
     */
    public final ViewGroup rootLayout;
    public final AppCompatTextView textView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelView;
    public final FrameLayout bannerContainer;
    public final AppCompatImageView backButton;
    public final AppCompatImageView homeButton;
    public final LinearLayout backgroundImage;
    public final ConstraintLayout contentLayout;
    public final FrameLayout maskView;
    public final FrameLayout fragmentContainer;
    public final FrameLayout contentFrame;
    public final ShapeableImageView editButton;
    public final FrameLayout bottomBar;
    public final FrameLayout loadingOverlay;
    public final LinearLayout actionLayout;
    /**
     * A nested binding for a sub-layout rather than a single view; only the result-page form sets
     * it.
     */
    public final ContainerBinding feedbackSection;
    public final ShapeableImageView proBanner;
    public final CircularProgressView progressView;
    public final RecyclerView thumbnailList;
    public final View topBar;
    public final AppCompatTextView titleText;
    public final AppCompatImageView resultImage;
    /**
     * The result-page form always stores 0 here, and a purchase form may pass 0 too. So when kind
     * is 0, check which views are null to tell the two forms apart.
     */
    public final int kind;

    /**
     * Purchase-page form: every result-page field is set to null. retryView is never assigned
     * here, so it stays null.
     */
    public ViewBinding(FrameLayout rootLayout, AppCompatTextView textView, AppCompatImageView imageView, AppCompatTextView labelView, int kind) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.imageView = imageView;
        this.labelView = labelView;
        this.bannerContainer = null;
        this.backButton = null;
        this.homeButton = null;
        this.backgroundImage = null;
        this.contentLayout = null;
        this.maskView = null;
        this.fragmentContainer = null;
        this.contentFrame = null;
        this.editButton = null;
        this.bottomBar = null;
        this.loadingOverlay = null;
        this.actionLayout = null;
        this.feedbackSection = null;
        this.proBanner = null;
        this.progressView = null;
        this.thumbnailList = null;
        this.topBar = null;
        this.titleText = null;
        this.resultImage = null;
        this.kind = kind;
    }

    /**
     * Result-page form: the three purchase-only views are null and kind is 0.
     */
    public ViewBinding(ConstraintLayout rootLayout, FrameLayout bannerContainer, AppCompatImageView backButton, AppCompatImageView homeButton, LinearLayout backgroundImage, ConstraintLayout contentLayout, FrameLayout maskView, FrameLayout fragmentContainer, FrameLayout contentFrame, ShapeableImageView editButton, FrameLayout bottomBar, FrameLayout loadingOverlay, LinearLayout actionLayout, ContainerBinding feedbackSection, ShapeableImageView proBanner, CircularProgressView progressView, RecyclerView thumbnailList, View topBar, AppCompatTextView titleText, AppCompatImageView resultImage) {
        this.rootLayout = rootLayout;
        this.textView = null;
        this.imageView = null;
        this.labelView = null;
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.maskView = maskView;
        this.fragmentContainer = fragmentContainer;
        this.contentFrame = contentFrame;
        this.editButton = editButton;
        this.bottomBar = bottomBar;
        this.loadingOverlay = loadingOverlay;
        this.actionLayout = actionLayout;
        this.feedbackSection = feedbackSection;
        this.proBanner = proBanner;
        this.progressView = progressView;
        this.thumbnailList = thumbnailList;
        this.topBar = topBar;
        this.titleText = titleText;
        this.resultImage = resultImage;
        // retryView starts out as the very same LinearLayout as actionLayout, so hiding or showing
        // one changes the other. This holds until something assigns retryView again, since the
        // field is not final.
        this.retryView = actionLayout;
        this.kind = 0;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** The result page's saved row (its action layout yl), shown once the picture is saved. */
    public android.view.View retryView;
}
