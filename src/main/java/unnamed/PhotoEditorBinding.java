/*
 * Holds references to the views of an editor layout in final fields, so code can reach them
 * without looking views up by id. The constructor stores each argument and does no lookup or null
 * check, and getRoot hands back the ConstraintLayout given first.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

public final class PhotoEditorBinding implements ViewBinding2 {
    public final View dividerOne;
    public final View dividerTwo;
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwo;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout labelThree;
    public final ConstraintLayout layoutTwo;
    public final AppBarLayout appBar;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final AppCompatTextView labelOne;
    public final LinearLayout linearContainer;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final CircularProgressView progressView;
    public final View overlayView;
    public final FrameLayout frameEight;
    public final FrameLayout frameNine;
    public final AppCompatTextView labelTwo;
    public final FrameLayout panelOverlay;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;
    public final FrameLayout frameSix;
    public final FrameLayout frameSeven;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments follow this list, not the field order: root first, labelTwo last. Many neighbours
     * share a type, such as the FrameLayout and AppCompatImageView runs, so swapping two of them
     * still compiles and binds a field to the wrong view.
     */
    public PhotoEditorBinding(ConstraintLayout rootLayout, AppBarLayout appBar, FrameLayout frameOne, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatTextView labelOne, FrameLayout frameTwo, AppCompatImageView imageThree, FrameLayout panelOverlay, FrameLayout frameFour, FrameLayout frameFive, FrameLayout frameSix, AppCompatImageView imageFour, AppCompatImageView imageFive, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout labelThree, FrameLayout frameSeven, LinearLayout linearContainer, ImageView iconOne, ImageView iconTwo, View dividerOne, View dividerTwo, CircularProgressView progressView, View overlayView, FrameLayout frameEight, FrameLayout frameNine, AppCompatTextView labelTwo) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.frameOne = frameOne;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.labelOne = labelOne;
        this.frameTwo = frameTwo;
        this.imageThree = imageThree;
        this.panelOverlay = panelOverlay;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.frameSix = frameSix;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.labelThree = labelThree;
        this.frameSeven = frameSeven;
        this.linearContainer = linearContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.progressView = progressView;
        this.overlayView = overlayView;
        this.frameEight = frameEight;
        this.frameNine = frameNine;
        this.labelTwo = labelTwo;
    }

    /**
     * Returns the first constructor argument, which is the only ConstraintLayout here exposed as
     * the root.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
