/*
 * Holds the views of the expression screen, handed in already found, and exposes the top
 * ConstraintLayout as its root through ViewBinding2. There are two constructors: the main one
 * takes the included section as a SectionBinding, while the second accepts a BindingWrapper,
 * builds a SectionBinding from the wrapper's target and kind, and delegates to the first. No view
 * is looked up or null-checked here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

/**
 * Final, with every field assigned once in the main constructor, so the references cannot change
 * after construction.
 */
public final class AiExpressionScreenBinding implements ViewBinding2 {
    public final FrameLayout bottomFrame;
    public final View bottomDivider;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView previewImage;
    public final AppCompatImageView closeImage;
    public final AppCompatTextView titleText;
    public final AppCompatImageView actionImage;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;
    public final FrameLayout footerLayout;
    public final ConstraintLayout panelLayout;
    public final FrameLayout footerFrame;
    public final SectionBinding bindingWrapper;
    public final CircularProgressView progressView;
    public final View dividerView;
    public final AppCompatTextView subtitleText;
    /**
     * Filled from the first constructor argument, named constraintLayout, and returned by getRoot.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout topFrame;

    /**
     * The parameter order differs from the field declaration order: the root and topFrame come
     * first and bottomDivider last, so callers must follow this list, not the field list.
     */
    public AiExpressionScreenBinding(
            ConstraintLayout constraintLayout,
            FrameLayout topFrame,
            FrameLayout bottomFrame,
            ConstraintLayout contentLayout,
            AppCompatImageView previewImage,
            AppCompatImageView closeImage,
            AppCompatTextView titleText,
            AppCompatImageView actionImage,
            FrameLayout frameOne,
            FrameLayout frameTwo,
            FrameLayout frameThree,
            FrameLayout frameFour,
            FrameLayout frameFive,
            FrameLayout footerLayout,
            ConstraintLayout panelLayout,
            FrameLayout footerFrame,
            SectionBinding bindingWrapper,
            CircularProgressView progressView,
            View dividerView,
            AppCompatTextView subtitleText,
            View bottomDivider) {
        this.rootLayout = constraintLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.contentLayout = contentLayout;
        this.previewImage = previewImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.actionImage = actionImage;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.footerLayout = footerLayout;
        this.panelLayout = panelLayout;
        this.footerFrame = footerFrame;
        this.bindingWrapper = bindingWrapper;
        this.progressView = progressView;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Declared to return View although the stored root is a ConstraintLayout; a caller that needs
     * the layout type reads rootLayout directly.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** The same binding, its included section given as a BindingWrapper (as the expression page binds it). */
    public AiExpressionScreenBinding(ConstraintLayout constraintLayout, FrameLayout topFrame, FrameLayout bottomFrame,
            ConstraintLayout contentLayout, AppCompatImageView previewImage, AppCompatImageView closeImage,
            AppCompatTextView titleText, AppCompatImageView actionImage, FrameLayout frameOne, FrameLayout frameTwo,
            FrameLayout frameThree, FrameLayout frameFour, FrameLayout frameFive, FrameLayout footerLayout,
            ConstraintLayout panelLayout, FrameLayout footerFrame, BindingWrapper bindingWrapper,
            CircularProgressView progressView, View dividerView, AppCompatTextView subtitleText, View bottomDivider) {
        // Each call builds a new SectionBinding from the wrapper's target and kind, and only that
        // SectionBinding is stored. A null bindingWrapper throws a NullPointerException while the
        // arguments are evaluated, before the main constructor runs.
        this(constraintLayout, topFrame, bottomFrame, contentLayout, previewImage, closeImage, titleText, actionImage,
                frameOne, frameTwo, frameThree, frameFour, frameFive, footerLayout, panelLayout, footerFrame,
                new SectionBinding(bindingWrapper.target, bindingWrapper.kind), progressView, dividerView,
                subtitleText, bottomDivider);
    }
}
